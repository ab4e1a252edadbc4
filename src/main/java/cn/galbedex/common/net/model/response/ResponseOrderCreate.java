/*
 * Order-creation reply exposing sn both at top level and inside data.
 */
package cn.galbedex.common.net.model.response;

import java.io.Serializable;

public class ResponseOrderCreate {

    public Data data;
    public String sn;

    public static class Data  implements Serializable{

        public String sn;
    }
}
