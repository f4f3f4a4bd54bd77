/*
 * Lists message type strings as final constants, and a message's type text is compared against
 * their values, which the field names do not always spell out.
 */
package com.fenretra.im_lib.constant;

public class MsgType {
    /**
     * VOICE holds MIC and PIC holds IMAGES, so match on the value, not the field name.
     */
    public static final String VOICE = "MIC";
    public static final String PIC = "IMAGES";
    public static final String TEXT = "TEXT";
    public static final String EMOIMAGE = "EMOIMAGE";
    public static final String INVITE = "INVITE";
    public static final String ENVELOPE = "ENVELOPE";
    public static final String GOODS = "GOODS";
    public static final String DYNAMIC = "DYNAMIC";
    public static final String GIFT = "GIFT";
    public static final String REWARD = "REWARD";
    public static final String AGREED = "AGREED";
    public static final String LINK = "LINK";
    public static final String REFUSED = "REFUSED";
    public static final String LINK_FAILURE = "LINK_FAILURE";
    public static final String VIDEO = "VIDEO";
    public static final String LOCATION = "LOCATION";
    public static final String TRANSFER = "TRANSFER";
    /**
     * SYS and SYSTEM hold the same text, so a check against either matches the same messages.
     */
    public static final String SYS = "SYSTEM";
    public static final String SYSTEM = "SYSTEM";
    public static final String QUIZ = "QUIZ";
    public static final String REPLY = "REPLY";
    public static final String SEND_RESUME = "SEND_RESUME";
    public static final String CREATEROOM = "CREATEROOM";
    public static final String COMPANY_INFOMATION = "COMPANY_INFOMATION";
    public static final String INTERVIEW = "INTERVIEW";
    public static final String RESUME_INFOMATION = "RESUME_INFOMATION";
    public static final String EXTRAS = "EXTRAS";
}
