/*
 * Wraps a road transport permit reply: the error code and message as strings, with the extracted
 * data in result.
 */
package com.lanbefen.consignor.mvp.model.enty.ocrResult.roadTransport;

public class RoadTransportResult {
    public String error_code;
    public String error_msg;
    public RoadTransportInfo result;

    @Override
    public String toString() {
        return "RoadTransportResult{" +
                "error_code='" + error_code + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", result=" + result +
                '}';
    }
}
