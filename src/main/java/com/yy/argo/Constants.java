/*
 * Names Argo's version, service hosts and ports, and report hosts. Argo.init and setRegion assign
 * the same literal values directly rather than reading these fields.
 */
package com.yy.argo;

public interface Constants {
    String ARGO_VERSION = "1.0.0";
    String ARGO_SERVICE_HOST_PRODUCT = "configs-api.example";
    String ARGO_SERVICE_PORT_PRODUCT = "443";
    String ARGO_SERVICE_HOST_TEST = "203.0.113.21";
    String ARGO_SERVICE_PORT_TEST = "9001";
    String ARGO_REPORT_HOST_CHINA = "https://stats-cn.example/c.gif";
    String ARGO_REPORT_HOST_OVERSEAS = "https://stats-intl.example/c.gif";
}
