/*
 * Holds the mode strings NetApi compares netMode against with equals, plus a source-only
 * annotation that limits String parameters to them.
 */
package cn.galbedex.common.net;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetMode {
    /**
     * Comparisons are case-sensitive: this value is capitalized while the others are lowercase.
     */
    public static final String DEV="Dev";
    public static final String TEST="test";
    public static final String CUSTOM="custom";
    public static final String PRO="pro";
    @StringDef(value = {DEV, TEST, CUSTOM,PRO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetModeDef {
    }
}
