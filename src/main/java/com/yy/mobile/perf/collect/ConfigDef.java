/*
 * String keys for the performance types used as keys of Collecter's perfConfigs maps, and for
 * settings within a type's config. addStat in Collecter compares each incoming type against
 * PerfDef to choose which result key to report.
 */
package com.yy.mobile.perf.collect;

public class ConfigDef {
    public static class PerfDef {
        public static final String CPU = "cpu";
        public static final String MEMORY = "memory";
        public static final String FLOW = "flow";
        public static final String THREADS = "threads";
    }

    public static class CpuPerfConfigDef {

    }

    public static class MemoryPerfConfigDef {
        /**
         * 超限触发个数阀值
         */
        public static final String OVER_FLOW_NUM = "overflownum";
        public static final String DALVIK_OVER_FLOW_NUM = "doverflownum";
    }

    public static class FlowPerfConfigDef {

    }

    public static class ThreadsPerfConfigDef {
        /**
         * 超限触发个数阀值
         */
        public static final String OVER_FLOW_NUM = "overflownum";
    }

}
