/*
 * Holds a city's code, name and letter.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;

public class CityBean implements Serializable {
    public String code;
    public String name;
    public String letter;

    /**
     * Formats all three fields, e.g. CityBean{code='1', name='A', letter='B'}.
     */
    @Override
    public String toString() {
        return "CityBean{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", letter='" + letter + '\'' +
                '}';
    }
}
