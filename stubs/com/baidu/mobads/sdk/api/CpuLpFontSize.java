/* Stand-in for the Baidu mobile ads SDK (content feed), com.baidu.mobads.sdk.api, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
