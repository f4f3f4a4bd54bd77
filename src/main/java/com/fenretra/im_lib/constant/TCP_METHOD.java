/*
 * Collects method name strings as constants, which the existing comments group into server
 * messages, login, room and call control, media exchange, live rooms and chat. Many values equal
 * strings in Constant's Method_ fields, so either class gives an equal string for them.
 */
package com.fenretra.im_lib.constant;

public class TCP_METHOD {
    /**
     * 服务器的消息
     */
    public final static String System = "System";
    /**登陆验证*/
    public static final String LOGIN = "login";
    /**
     * Holds the same text as Constant.Method_Logout.
     */
    public static final String LOGOUT = "logout";
    /**创建房间**/
    public static final String CREATEROOM = "createRoom";
    /**连接聊天室*/
    public final static String INTO_CHAT = "intoChat";
    /**拒绝接通*/
    public final static String REFUSEDROOM = "refusedRoom";
    /**取消拨打*/
    public final static String CANCELROOM = "cancelRoom";
    /**通话过程中接通新用户*/
    public final static String NEWJOINROOM = "newJoinRoom";
    /**接通*/
    public final static String JOINROOM = "joinRoom";
    /**主动退出*/
    public final static String EXITROOM = "exitRoom";
    /**多人视频时切换主大屏*/
    public final static String CHANGEROOM = "changeRoom";
    /**offer 媒体信息*/
    public final static String OFFER = "offer";
    /**answer 媒体信息*/
    public final static String ANSWER = "answer";
    /**ice 媒体信息*/
    public final static String ICE_CANDIDATE = "ice_candidate";

    /* lives */
    /**观众加入直播间*/
    public final static String intoLive = "intoLive";
    /**观众离开直播间*/
    public final static String quitLive = "quitLive";
    /**推流端退出直播*/
    public final static String pushRtmpEnd = "pushRtmpEnd";
    /**用户受到邀请*/
    public final static String INVITE = "invite";
    /**
     * Holds the same text as Constant.matchSubjectUser.
     */
    public final static String matchSubjectUser = "matchSubjectUser";


    /**
     * The field is named KEEP_LIVE but its value is keepAlive, equal to Constant.Method_keep.
     */
    public final static String KEEP_LIVE = "keepAlive";
    /**终端退出*/
    public static final String QUIT_CHAT = "quitChat";



    /**查看物流弹出定位*/
    public static final String orderLoc = "orderLoc";
    /**查看物流成功*/
    public static final String logisticsOrder = "logisticsOrder";
    /**发送聊天信息*/
    public static final String SEND_TO_CHAT = "sendToChat";
    /**
     * Holds the same text as Constant.Method_recall.
     */
    public static final String RECALL = "recall";

    public static final String sendMsgToLive = "sendMsgToLive";
    public static final String sendGiftToLive = "sendGiftToLive";
    public static final String shutUp = "shutUp";
    public static final String kickOut = "kickOut";
    /**
     * getTransfer and getBonus hold the same text as Constant.Method_getTransfer and
     * Constant.Method_getBonus.
     */
    public static final String getTransfer="getTransfer";
    public static final String getBonus="getBonus";

    public static final String pushRtmpStart="pushRtmpStart";




}
