/*
 * Result extending BaseResult holding an md5 string and a nested array tree, where each Data entry
 * holds DataItem entries and each DataItem holds DsBean entries.
 */
package com.caltarel.meishi.netresponse;

public class SortResult extends BaseResult {
    public String md5;
    public Data[] data;

    /**
     * Declared as a non-static inner class, so each Data instance is tied to an enclosing
     * SortResult instance; DataItem and DsBean nest the same way inside their own outer classes.
     */
    public class Data {
        public String t;
        public int dt;
        public int st;
        public int sft;
        public int im;
        public String img;
        public int td;
        public String ft;
        public DataItem[] d;

        public class DataItem {
            public String h;
            public int dt;
            public int st;
            public String i;
            public String t;
            public String d;
            public DsBean[] ds;
            public class DsBean{
                private String t;
                private String[] d;
            }
        }
    }
}
