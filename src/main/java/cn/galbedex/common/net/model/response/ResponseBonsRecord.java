package cn.galbedex.common.net.model.response;

import java.util.List;

/**
 * A page of the user's points records.
 */
public class ResponseBonsRecord {

    public int current;
    public List<RecordsDTO> records;

    /**
     * type is what the points were for; incomeFlag 0 means gained, any other value spent.
     */
    public static class RecordsDTO {

        public String type;
        public String sn;
        public String createTime;
        public int incomeFlag;
        public int bonusNumber;
    }
}
