/*
 * Defines the short string keys under which each collector puts its numbers in the result maps it
 * hands to listeners, with one nested class per collector.
 */
package com.yy.mobile.perf.collect.controllers;

/**
 * PerfMonitor's Monitor Collect Work Return Info Def
 *
 */
public class ResultDef {
    public static class CpuInfoDef {
        public static final String USE_RATE_PERCENT = "usp";
    }

    public static class ThreadInfoDef {
        public static final String NUM = "num";
        public static final String DALVIK_NUM_ADD = "dnuma";
        public static final String DALVIK_NUM = "dnum";
        public static final String NATIVE_NUM_ADD = "nnuma";
        public static final String NATIVE_NUM = "nnum";

        public static final String NUM_ADD = "numa";
        public static final String OVERFLOW_THREAD_DETAIL_INFO = "otdi";
    }

    public static class MemoryInfoDef {
        /**
         * Memory keys reuse "num", "dnum" and "nnum" from ThreadInfoDef, so a map's meaning
         * depends on which collector sent it.
         */
        public static final String TOTAL_PSS = "num";
        public static final String DALVIK_PSS = "dnum";
        public static final String NATIVE_PSS = "nnum";
    }

    /**
     * Inherits the three PSS keys, so MemoryOverFlowInfoDef.TOTAL_PSS is the same "num" key.
     */
    public static class MemoryOverFlowInfoDef extends MemoryInfoDef {
        public static final String HPROF_FULL_PATH = "hprofpath";
        public static final String MEMORY_ALL_INFO = "allinfo";
    }

    public static class FlowInfoDef {
        public static final String TOTAL_BYTES_ADD = "tlbytes";
        public static final String RX_BYTES_ADD = "rxbytes";

        public static final String TX_BYTES_ADD = "txbytes";
    }
}
