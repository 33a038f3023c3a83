package com.dornetec.models.pojo;

/**
 * Answer of the ID-card lookup: errNum 0 with retData, or a non-zero errNum with its retMsg.
 */
public class IDCardInfo {
    private int errNum;
    private String retMsg;
    private RetData retData;

    public int getErrNum() {
        return errNum;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public RetData getRetData() {
        return retData;
    }

    /**
     * sex is "M", "F" or "N"; birthday is "yyyy-MM-dd"; address is the issuing region.
     */
    public static class RetData {
        private String sex;
        private String birthday;
        private String address;

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }
    }
}
