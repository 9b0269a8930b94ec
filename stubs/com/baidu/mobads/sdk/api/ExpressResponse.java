// Stand-in for the Baidu ad SDK.
package com.baidu.mobads.sdk.api;

public interface ExpressResponse {
}
