/*
 * Serializable tab entry pairing an icon URL with a title.
 */
package cn.galbedex.common.net.bean;

import java.io.Serializable;

public class TabTitle implements Serializable {
    public String iconUrl;
    public String title;

    public TabTitle(String iconUrl, String title) {
        this.iconUrl = iconUrl;
        this.title = title;
    }

    public TabTitle() {
    }
}
