/*
 * Immutable event with three strings: qid, q_name and q_type. All three are set together in the
 * constructor, and since they share one type, swapping arguments compiles silently.
 */
package com.alribex.RealEstate.entity;

public class SelectEvent {
    private String qid;
    private String q_name;
    private String q_type;

    public SelectEvent(String qid, String q_name, String q_type) {
        this.qid = qid;
        this.q_name = q_name;
        this.q_type = q_type;
    }

    public String getQid() {
        return qid;
    }

    public String getQ_name() {
        return q_name;
    }

    public String getQ_type() {
        return q_type;
    }
}
