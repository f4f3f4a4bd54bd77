/*
 * Holds one chat message as a mutable bean with message, sender, receiver and status fields, plus
 * a nested Extras object, kept in data, that carries many more optional strings and three ints.
 * Callers build one with a full constructor, or with the no-arg form plus setters, and read it
 * back through getters that return the stored fields unchanged. No method validates, copies or
 * derives anything, so any checking is left to callers.
 */
package com.fenretra.im_lib.entity;

public class ChatMsgEntity {

    /**
     * Stays 0 until setId is called, because neither full constructor assigns it.
     */
    private long id;
    /**
     * Nearly all message fields are plain strings. Neither constructor sets extras, chat_type,
     * token, platformId, chat_id or uri, so they stay null until their setters run.
     */
    private String chatMsgId, sender, type, avatar, uid, date, content, mins,size, thumb, senderName, status, extras,receiver,
            chat_type,token,platformId,chat_id,uri;
    /**
     * An Extras object, separate from the extras string field above, so setting one never changes
     * the other.
     */
    private Extras data;
    /**
     * Of this group, only money and bounState are set by a constructor, the first one; the rest
     * start null and are filled only through setters.
     */
    private String money,bounState, user_id, create_time, event_user_nickname,user_nickname, user_avatar, is_cache, msg_id, even_user_id,live_msg_tab,mic_undo;

    /**
     * Read through isComMeg() and written through setComMeg(), following boolean bean naming
     * instead of the field name.
     */
    private boolean isComMeg;

    /**
     * An int status kept apart from the String status field; the two are set and read
     * independently, and msgStatus defaults to 0.
     */
    private int msgStatus;

    /**
     * Exposed as isShop() and setShop(boolean), and false when the no-arg constructor is used.
     */
    private boolean isShop;

    /**
     * Unlike chat_id, which is a String, this is an int, defaulting to 0 when no constructor sets
     * it.
     */
    private int chat_no;

    /**
     * Declared explicitly because the other constructors remove Java's implicit no-arg one; it
     * leaves strings null, numbers 0 and booleans false.
     */
    public ChatMsgEntity() {
    }

    /**
     * Fills twenty fields in parameter order, including sender, senderName, money and bounState.
     * With so many adjacent String parameters, a swapped argument still compiles: passing
     * senderName in the sender slot stores the name in sender, so match each call against this
     * order.
     */
    public ChatMsgEntity(String chatMsgId, String type, String avatar, String uid, String date, String content, String mins, String size, String thumb, boolean isComMeg, String status, String receiver, int chat_no, Extras data, String senderName, String sender, String money, String bounState ,int msgStatus,  boolean isShop) {
        this.chatMsgId = chatMsgId;
        this.type = type;
        this.avatar = avatar;
        this.uid = uid;
        this.date = date;
        this.content = content;
        this.mins = mins;
        this.size = size;
        this.thumb = thumb;
        this.isComMeg = isComMeg;
        this.status = status;
        this.receiver = receiver;
        this.chat_no = chat_no;
        this.data = data;
        this.senderName = senderName;
        this.sender = sender;
        this.money = money;
        this.bounState = bounState;
        this.msgStatus=msgStatus;
        this.isShop=isShop;
    }
    /**
     * Takes eighteen arguments, two fewer than the constructor above, so calls never become
     * ambiguous. It puts sender second and senderName after thumb, and leaves money and bounState
     * null.
     */
    public ChatMsgEntity(String chatMsgId, String sender, String type, String avatar, String uid, String date, String content, String mins, String size, String thumb, String senderName,boolean isComMeg, String status, String receiver, int chat_no, Extras data,  int msgStatus,  boolean isShop) {
        this.chatMsgId = chatMsgId;
        this.sender=sender;
        this.type = type;
        this.avatar = avatar;
        this.uid = uid;
        this.date = date;
        this.content = content;
        this.mins = mins;
        this.size = size;
        this.thumb = thumb;
        this.senderName=senderName;
        this.isComMeg = isComMeg;
        this.status = status;
        this.receiver = receiver;
        this.chat_no = chat_no;
        // Stores the caller's Extras reference as is, so later changes to that object show through
        // getData().
        this.data = data;
        this.msgStatus=msgStatus;
        this.isShop=isShop;
    }
    public String getChatMsgId() {
        return chatMsgId;
    }
    public void setChatMsgId(String chatMsgId) {
        this.chatMsgId = chatMsgId;
    }
    /**
     * Returns the int field, never the String status; use getStatus() for that.
     */
    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getSender() {
        return sender;
    }
    public void setSender(String sender) {
        this.sender = sender;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getMins() {
        return mins;
    }
    public void setMins(String mins) {
        this.mins = mins;
    }
    public String getSize() {
        return size;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public String getThumb() {
        return thumb;
    }
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
    public boolean isComMeg() {
        return isComMeg;
    }
    public void setComMeg(boolean isComMeg) {
        this.isComMeg = isComMeg;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Accessor names copy the underscored field names, so under JavaBeans rules this property
     * reads as chat_no, and renaming a getter renames that property.
     */
    public int getChat_no() {
        return chat_no;
    }
    public void setChat_no(int chat_no) {
        this.chat_no = chat_no;
    }
    public String getSenderName() {
        return senderName;
    }
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
    /**
     * The outer money field, separate from Extras.money; setting one leaves the other unchanged.
     */
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getReceiver() {
        return receiver;
    }
    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
    public String getBounState() {
        return bounState;
    }
    public void setBounState(String bounState) {
        this.bounState = bounState;
    }
    public String getChat_type() {
        return chat_type;
    }
    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getPlatformId() {
        return platformId;
    }
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }
    public String getChat_id() {
        return chat_id;
    }
    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }
    public String getUri() {
        return uri;
    }
    public void setUri(String uri) {
        this.uri = uri;
    }
    /**
     * Returns the held Extras itself, not a copy, or null when none was set, so edits through it
     * change this message.
     */
    public Extras getData() {
        return data;
    }
    /**
     * Accepts null, which clears the reference, and leaves the extras String untouched.
     */
    public void setData(Extras data) {
        this.data = data;
    }
    /**
     * user_id is a String separate from uid, and only setUser_id writes it.
     */
    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    /**
     * create_time and date are separate String fields, and nothing here keeps them in step.
     */
    public String getCreate_time() {
        return create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getEvent_user_nickname() {
        return event_user_nickname;
    }
    public void setEvent_user_nickname(String event_user_nickname) {
        this.event_user_nickname = event_user_nickname;
    }
    public String getUser_nickname() {
        return user_nickname;
    }
    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
    public String getUser_avatar() {
        return user_avatar;
    }
    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
    public String getIs_cache() {
        return is_cache;
    }
    public void setIs_cache(String is_cache) {
        this.is_cache = is_cache;
    }

    /**
     * msg_id is separate from chatMsgId, so setMsg_id leaves getChatMsgId() unchanged.
     */
    public String getMsg_id() {
        return msg_id;
    }
    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
    public String getEven_user_id() {
        return even_user_id;
    }
    public void setEven_user_id(String even_user_id) {
        this.even_user_id = even_user_id;
    }
    /**
     * live_msg_tab and mic_undo are set only through their setters, never by a constructor.
     */
    public String getLive_msg_tab() {
        return live_msg_tab;
    }
    public void setLive_msg_tab(String live_msg_tab) {
        this.live_msg_tab = live_msg_tab;
    }
    public String getMic_undo() {
        return mic_undo;
    }
    public void setMic_undo(String mic_undo) {
        this.mic_undo = mic_undo;
    }
    public boolean isShop() {
        return isShop;
    }
    /**
     * The parameter is named shop, so the plain assignment to isShop needs no this prefix.
     */
    public void setShop(boolean shop) {
        isShop = shop;
    }
    /**
     * Returns the String extras field, which no constructor sets and which is unrelated to
     * getData().
     */
    public String getExtras() {
        return extras;
    }
    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * Static nested with no declared constructor, so it gets a public no-arg one and can be
     * created as new ChatMsgEntity.Extras() without an outer message; every field starts null or
     * 0.
     */
    public static class Extras {
        private String housing_renting;
        private String housing_second;
        private String sale_time;
        private String average_price;
        private String unit_price;
        private String building;
        private String area_name;
        private String total_price;
        private String renovation;
        private String sale;
        private String img;
        private String q_name;
        private String bd_name;
        private String home_img;
        private String home;
        private String purpose;
        private String min_money;
        private String min_measure;
        private String max_measure;
        private String money;
        private String money_company;
        private String u_money;
        private String bdid;
        private String completed_end;
        private String characteristic;
        private String str;
        private String is_collection;
        private String name;
        private String region;
        private String area_id;
        /**
         * type, height and width are the only int fields here and default to 0; this int type is
         * distinct from the outer String type.
         */
        private int type;
        private String measure;
        /**
         * A String, unlike the outer class's long id, and the two hold separate values.
         */
        private String id;
        private String orientation;
        private String room;
        private String room_separate;
        private String station;
        private String msg_code;
        /**
         * height and width start at 0, so a reader cannot tell an unset size from one set to 0.
         */
        private int height;
        private int width;

        public String getMoney_company() {
            return money_company;
        }
        public void setMoney_company(String money_company) {
            this.money_company = money_company;
        }
        public String getU_money() {
            return u_money;
        }
        public void setU_money(String u_money) {
            this.u_money = u_money;
        }
        public String getRoom_separate() {
            return room_separate;
        }
        public void setRoom_separate(String room_separate) {
            this.room_separate = room_separate;
        }
        public String getStation() {
            return station;
        }
        public void setStation(String station) {
            this.station = station;
        }
        public String getMsg_code() {
            return msg_code;
        }
        public void setMsg_code(String msg_code) {
            this.msg_code = msg_code;
        }
        public int getHeight() {
            return height;
        }
        public void setHeight(int height) {
            this.height = height;
        }
        public int getWidth() {
            return width;
        }
        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Stored as text, so ids such as 12 and 012 stay different under equals.
         */
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }


        public String getMeasure() {
            return measure;
        }
        public void setMeasure(String measure) {
            this.measure = measure;
        }
        public String getRoom() {
            return room;
        }
        public void setRoom(String room) {
            this.room = room;
        }
        public String getOrientation() {
            return orientation;
        }
        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }
        public String getHome_img() {
            return home_img;
        }
        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }
        public String getCharacteristic() {
            return characteristic;
        }
        public void setCharacteristic(String characteristic) {
            this.characteristic = characteristic;
        }
        public String getArea_id() {
            return area_id;
        }
        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }
        public String getBdid() {
            return bdid;
        }
        public void setBdid(String bdid) {
            this.bdid = bdid;
        }
        /**
         * Reads Extras.money, not the outer ChatMsgEntity.money.
         */
        public String getMoney() {
            return money;
        }
        public void setMoney(String money) {
            this.money = money;
        }
        /**
         * Returns an int, 0 when unset, unlike the outer String getType().
         */
        public int getType() {
            return type;
        }
        public void setType(int type) {
            this.type = type;
        }
        public String getQ_name() {
            return q_name;
        }
        public void setQ_name(String q_name) {
            this.q_name = q_name;
        }
        public String getUnit_price() {
            return unit_price;
        }
        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }
        public String getMin_measure() {
            return min_measure;
        }
        public void setMin_measure(String min_measure) {
            this.min_measure = min_measure;
        }
        public String getMax_measure() {
            return max_measure;
        }
        public void setMax_measure(String max_measure) {
            this.max_measure = max_measure;
        }
        public String getRegion() {
            return region;
        }
        public void setRegion(String region) {
            this.region = region;
        }
        public String getSale() {
            return sale;
        }
        public void setSale(String sale) {
            this.sale = sale;
        }
        public String getIs_collection() {
            return is_collection;
        }
        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }
        public String getSale_time() {
            return sale_time;
        }
        public void setSale_time(String sale_time) {
            this.sale_time = sale_time;
        }
        public String getPurpose() {
            return purpose;
        }
        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }
        public String getMin_money() {
            return min_money;
        }
        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }
        public String getStr() {
            return str;
        }
        public void setStr(String str) {
            this.str = str;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getHome() {
            return home;
        }
        public void setHome(String home) {
            this.home = home;
        }
        public String getImg() {
            return img;
        }
        public void setImg(String img) {
            this.img = img;
        }
        public String getBuilding() {
            return building;
        }
        public void setBuilding(String building) {
            this.building = building;
        }
        public String getCompleted_end() {
            return completed_end;
        }
        public void setCompleted_end(String completed_end) {
            this.completed_end = completed_end;
        }
        public String getAverage_price() {
            return average_price;
        }
        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }
        public String getHousing_second() {
            return housing_second;
        }
        public void setHousing_second(String housing_second) {
            this.housing_second = housing_second;
        }
        /**
         * housing_renting and housing_second, like the other Extras values, are free text that
         * neither accessor checks for format.
         */
        public String getHousing_renting() {
            return housing_renting;
        }
        public void setHousing_renting(String housing_renting) {
            this.housing_renting = housing_renting;
        }
        public String getArea_name() {
            return area_name;
        }
        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }
        public String getTotal_price() {
            return total_price;
        }
        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
        public String getRenovation() {
            return renovation;
        }
        public void setRenovation(String renovation) {
            this.renovation = renovation;
        }
        public String getBd_name() {
            return bd_name;
        }
        public void setBd_name(String bd_name) {
            // Extras declares no equals or hashCode, so two instances compare equal only when they
            // are the same object.
            this.bd_name = bd_name;
        }

    }

}
