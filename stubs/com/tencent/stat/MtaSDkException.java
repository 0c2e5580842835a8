/*
 * Stand-in for the Tencent MTA stats SDK's start failure (the SDK is not served here).
 */
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
