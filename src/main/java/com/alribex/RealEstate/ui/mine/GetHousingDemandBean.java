/*
 * Holds one housing demand as read-only String fields: type and style, objective and plan, room,
 * measure, a min/max price pair, an area id and name, preference and free text. There are no
 * setters and no constructor arguments, so a new instance returns null from every getter.
 */
package com.alribex.RealEstate.ui.mine;

public class GetHousingDemandBean {
    private String type;
    private String style;
    private String objective;
    private String plan;
    private String room;
    private String measure;
    /**
     * Both price bounds are Strings, so compare them only after parsing; as strings "90" sorts
     * after "100".
     */
    private String min_money;
    private String max_money;
    private String area_id;
    private String area_name;
    private String preference;
    private String content;

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getObjective() {
        return objective;
    }

    public String getPlan() {
        return plan;
    }

    public String getRoom() {
        return room;
    }

    public String getMeasure() {
        return measure;
    }

    public String getMin_money() {
        return min_money;
    }

    public String getMax_money() {
        return max_money;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getPreference() {
        return preference;
    }

    public String getContent() {
        return content;
    }
}
