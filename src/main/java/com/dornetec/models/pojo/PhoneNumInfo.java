package com.dornetec.models.pojo;

/**
 * Answer of the phone-number lookup: errNum 0 with retData, or a non-zero errNum with its retMsg
 * and no retData.
 */
public class PhoneNumInfo {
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
     * Where the number is registered and by which carrier.
     */
    public static class RetData {
        private String province;
        private String city;
        private String supplier;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getSupplier() {
            return supplier;
        }
    }
}
