/*
 * Defines the local ObjectBox database schema for eleven entity types and returns a store builder
 * configured with it. builder() first calls getModel(), which lists each entity with its numeric
 * ID and UID, its properties with type codes and flags, and the highest entity, index and relation
 * IDs in use, then serializes it all to bytes. builder() passes those bytes to a BoxStoreBuilder
 * and registers the matching EntityInfo singleton for each entity, so the byte model and the
 * registered classes must name the same eleven entities. No state is kept between calls, and each
 * call builds a fresh model.
 */
package com.fenretra.im_lib.box;

import com.fenretra.im_lib.box.chat_image.ChatImager_;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg_;
import com.fenretra.im_lib.box.chat_msg.ChatMsg_;
import com.fenretra.im_lib.box.message.Blacklist_;
import com.fenretra.im_lib.box.message.LikeApply_;
import com.fenretra.im_lib.box.message.Message_;
import com.fenretra.im_lib.box.search.SearchHistory_;
import com.fenretra.im_lib.box.video_download.CourseEntity_;
import com.fenretra.im_lib.box.video_download.VideoEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * All members are static and no field caches the model, so each builder() call repeats the whole
 * model serialization.
 */
public class MyObjectBox {
    /**
     * Returns the builder without calling build() on it, so a caller can add settings such as a
     * context or a directory before the store is opened.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes are produced first because the constructor takes them. Each entity
        // registered below has a same-named entry in getModel(), eleven on each side, so adding or
        // removing an entity means editing both places.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE is the EntityInfo singleton for one entity class. These calls are
        // grouped by package rather than by entity ID: ChatImager is ID 1, ChatListMsg is 12 and
        // ChatMsg is 2.
        builder.entity(ChatImager_.__INSTANCE);
        builder.entity(ChatListMsg_.__INSTANCE);
        builder.entity(ChatMsg_.__INSTANCE);
        // Conversation_ and MsgCacheEntity_ have no import, so they resolve from this same
        // package, unlike the others, which come from subpackages.
        builder.entity(Conversation_.__INSTANCE);
        builder.entity(Blacklist_.__INSTANCE);
        builder.entity(LikeApply_.__INSTANCE);
        builder.entity(Message_.__INSTANCE);
        builder.entity(MsgCacheEntity_.__INSTANCE);
        builder.entity(SearchHistory_.__INSTANCE);
        builder.entity(CourseEntity_.__INSTANCE);
        builder.entity(VideoEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Each entity follows a fixed pattern of calls: entity(name), then id and lastPropertyId, then
     * flags, then one property() per field, then entityDone() before the next entity starts. In
     * each id(...) call the first argument is the numeric ID and the second is the UID that
     * ObjectBox uses to match the stored schema, so changing a UID makes the entry count as a
     * different entity or property.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records the highest entity ID in use together with its UID. The entity IDs below are 1,
        // 2 and 4 through 12, so the maximum is 12, and the UID 9211955681935986995 matches
        // ChatListMsg's id(12, ...) call. Any new entity needs an ID above 12, and this line must
        // be updated to match it.
        modelBuilder.lastEntityId(12, 9211955681935986995L);
        // No property sets an index flag and no relations are declared anywhere in this model, so
        // both last-ID markers stay at zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder entityBuilderCreate = modelBuilder.entity("ChatImager");
        // lastPropertyId(8, ...) names property 8, arg2. Its UID, 1148242522722380557, is repeated
        // on the arg2 line below, so the two must change together.
        entityBuilderCreate.id(1, 4296612797614786470L).lastPropertyId(8, 1148242522722380557L);
        // Entity flags form a separate set from the property flags described in the next comment.
        // The value 1 is used for every entity in this model.
        entityBuilderCreate.flags(1);
        // Type codes follow ObjectBox PropertyType: 1 is Bool, 5 is Int, 6 is Long and 9 is
        // String. Flag 1 marks the ID, and 4 means NOT_NULL. The NOT_NULL flag is set on every
        // other Bool, Int or Long field, while String fields have no flags and may hold null.
        entityBuilderCreate.property("id", 6).id(1, 1017055212973044510L).flags(1);
        entityBuilderCreate.property("uid", 9).id(2, 5832338505348602566L);
        entityBuilderCreate.property("chatNo", 9).id(3, 6040315363538760638L);
        entityBuilderCreate.property("path", 9).id(4, 4702264163168004922L);
        entityBuilderCreate.property("time", 9).id(5, 8845982603432819113L);
        entityBuilderCreate.property("arg0", 9).id(6, 6924364239023868225L);
        entityBuilderCreate.property("arg1", 9).id(7, 5634973590612869581L);
        entityBuilderCreate.property("arg2", 9).id(8, 1148242522722380557L);
        // entityDone() closes this entity, so the next modelBuilder.entity() call has to come
        // after it.
        entityBuilderCreate.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate2 = modelBuilder.entity("ChatListMsg");
        // ChatListMsg holds entity ID 12, the value that lastEntityId names above. Its property
        // IDs skip 4, 21, 22, 25 and 26. lastPropertyId is 27, which is the ID and UID of
        // chat_type, the highest in use, so any new field needs an ID above 27.
        entityBuilderCreate2.id(12, 9211955681935986995L).lastPropertyId(27, 7992088026694302959L);
        entityBuilderCreate2.flags(1);
        entityBuilderCreate2.property("id", 6).id(1, 2512663827717078202L).flags(1);
        entityBuilderCreate2.property("uid", 9).id(2, 2048098379508363397L);
        // noreads is an Int here but a String in Message, so the same field name does not mean the
        // same stored type in every entity.
        entityBuilderCreate2.property("noreads", 5).id(3, 2416646595075729064L).flags(4);
        entityBuilderCreate2.property("chat_id", 9).id(5, 8061721027169369887L);
        entityBuilderCreate2.property("type", 9).id(6, 7273049407623497875L);
        entityBuilderCreate2.property("content", 9).id(7, 7595672326352341786L);
        entityBuilderCreate2.property("uri", 9).id(8, 8651974639208064250L);
        entityBuilderCreate2.property("data", 9).id(9, 737454880392830275L);
        entityBuilderCreate2.property("user_id", 9).id(10, 7102284398239886289L);
        entityBuilderCreate2.property("msg_id", 9).id(11, 7293233013371995413L);
        entityBuilderCreate2.property("create_time", 9).id(12, 6012593141981370831L);
        entityBuilderCreate2.property("event_user_nickname", 9).id(13, 5796639493151545970L);
        entityBuilderCreate2.property("user_nickname", 9).id(14, 5348658145097348840L);
        entityBuilderCreate2.property("user_avatar", 9).id(15, 527693981449713364L);
        entityBuilderCreate2.property("is_cache", 9).id(16, 6917087332416405877L);
        entityBuilderCreate2.property("even_user_id", 9).id(17, 7177562443956927401L);
        entityBuilderCreate2.property("live_msg_tab", 9).id(18, 5840356730734679212L);
        entityBuilderCreate2.property("mic_undo", 9).id(19, 9116357175449985782L);
        entityBuilderCreate2.property("isShop", 1).id(20, 5959385856221817251L).flags(4);
        entityBuilderCreate2.property("auser_id", 9).id(23, 3697245830062861316L);
        entityBuilderCreate2.property("shop_id", 9).id(24, 5828065747019135034L);
        entityBuilderCreate2.property("chat_type", 9).id(27, 7992088026694302959L);
        entityBuilderCreate2.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate3 = modelBuilder.entity("ChatMsg");
        // lastPropertyId is 42, the auth property declared last. IDs 15, 24 and 39 do not appear
        // in this entity.
        entityBuilderCreate3.id(2, 3947450562736881184L).lastPropertyId(42, 41690970805253524L);
        entityBuilderCreate3.flags(1);
        entityBuilderCreate3.property("id", 6).id(1, 2816453504946486781L).flags(1);
        entityBuilderCreate3.property("chatMsgId", 9).id(2, 258523136049550964L);
        entityBuilderCreate3.property("sender", 9).id(3, 6371047689968966792L);
        entityBuilderCreate3.property("avatar", 9).id(5, 5775418979569592065L);
        entityBuilderCreate3.property("uid", 9).id(6, 5979217540591992238L);
        entityBuilderCreate3.property("date", 9).id(7, 3979429741292938633L);
        entityBuilderCreate3.property("mins", 9).id(9, 3558027186587156053L);
        entityBuilderCreate3.property("size", 9).id(10, 6075493240430292725L);
        entityBuilderCreate3.property("thumb", 9).id(11, 6125700164082527408L);
        entityBuilderCreate3.property("isComMeg", 1).id(12, 8481707491407778629L).flags(4);
        entityBuilderCreate3.property("status", 9).id(13, 344146760034948948L);
        entityBuilderCreate3.property("chat_no", 5).id(14, 2763519514349658430L).flags(4);
        // The declaration order does not follow ID order. extras has ID 40 and sits between IDs 14
        // and 16, while type (4), content (8) and msg_id (25) appear further down. Properties are
        // keyed by ID and UID, not by their position.
        entityBuilderCreate3.property("extras", 9).id(40, 7210001090715395304L);
        entityBuilderCreate3.property("senderName", 9).id(16, 3112190726612778651L);
        entityBuilderCreate3.property("money", 9).id(17, 6919193062371197524L);
        entityBuilderCreate3.property("receiver", 9).id(18, 6457582636739602688L);
        entityBuilderCreate3.property("bounState", 9).id(19, 6673251210066581190L);
        entityBuilderCreate3.property("chat_type", 9).id(20, 8293723392976172322L);
        entityBuilderCreate3.property("msgStatus", 5).id(21, 1449297737316290726L).flags(4);
        entityBuilderCreate3.property("platformId", 9).id(22, 723084933171972566L);
        entityBuilderCreate3.property("token", 9).id(23, 6196923414144154717L);
        entityBuilderCreate3.property("chat_id", 9).id(26, 2676856751427580292L);
        entityBuilderCreate3.property("type", 9).id(4, 5446251881070486878L);
        entityBuilderCreate3.property("content", 9).id(8, 5892497235088932279L);
        entityBuilderCreate3.property("uri", 9).id(27, 7009399234707420141L);
        entityBuilderCreate3.property("data", 9).id(28, 1987685582837507836L);
        entityBuilderCreate3.property("user_id", 9).id(29, 9089887192101214002L);
        entityBuilderCreate3.property("msg_id", 9).id(25, 5334905724748725208L);
        entityBuilderCreate3.property("create_time", 9).id(30, 247527862732892805L);
        entityBuilderCreate3.property("event_user_nickname", 9).id(31, 8884970737469131999L);
        entityBuilderCreate3.property("user_nickname", 9).id(32, 2648242322789388295L);
        entityBuilderCreate3.property("user_avatar", 9).id(33, 7185639663267282725L);
        entityBuilderCreate3.property("is_cache", 9).id(34, 2488109742210340254L);
        entityBuilderCreate3.property("even_user_id", 9).id(35, 8198117407512166525L);
        entityBuilderCreate3.property("live_msg_tab", 9).id(36, 3338397495124904908L);
        entityBuilderCreate3.property("mic_undo", 9).id(37, 4997229463465884454L);
        entityBuilderCreate3.property("isShop", 1).id(38, 6105446943456310376L).flags(4);
        entityBuilderCreate3.property("isShowTime", 1).id(41, 2376537885797863048L).flags(4);
        entityBuilderCreate3.property("auth", 9).id(42, 41690970805253524L);
        entityBuilderCreate3.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate4 = modelBuilder.entity("Conversation");
        // Conversation uses the contiguous property IDs 1 to 10, so lastPropertyId is 10, the ID
        // of the showing flag.
        entityBuilderCreate4.id(4, 4621631965899622297L).lastPropertyId(10, 2062361462906201878L);
        entityBuilderCreate4.flags(1);
        entityBuilderCreate4.property("id", 6).id(1, 7728772122562182698L).flags(1);
        entityBuilderCreate4.property("uid", 9).id(2, 1195712024428207367L);
        // chatNo is an Int here, while ChatImager stores chatNo as a String and ChatMsg stores
        // chat_no as an Int.
        entityBuilderCreate4.property("chatNo", 5).id(3, 4732228568419877591L).flags(4);
        entityBuilderCreate4.property("title", 9).id(4, 5080458111607135584L);
        entityBuilderCreate4.property("content", 9).id(5, 544373570294506125L);
        entityBuilderCreate4.property("chatType", 9).id(6, 2056214565209872184L);
        entityBuilderCreate4.property("type", 9).id(7, 4036687752163774993L);
        entityBuilderCreate4.property("unread", 5).id(8, 5390507936163562496L).flags(4);
        // updateTime is a non-null Long, while create_time in ChatMsg and ChatListMsg is a String,
        // so comparing times across these entities needs a conversion on one side.
        entityBuilderCreate4.property("updateTime", 6).id(9, 8341596393799715108L).flags(4);
        entityBuilderCreate4.property("showing", 1).id(10, 2062361462906201878L).flags(4);
        entityBuilderCreate4.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate5 = modelBuilder.entity("Blacklist");
        // Property IDs run from 1 to 10 in declaration order. The last one, arg2, has ID 10, which
        // lastPropertyId names, and it ends the block of String columns arg0 to arg2.
        entityBuilderCreate5.id(5, 2396305774311138118L).lastPropertyId(10, 1846655100547015803L);
        entityBuilderCreate5.flags(1);
        entityBuilderCreate5.property("id", 6).id(1, 429935561051658966L).flags(1);
        entityBuilderCreate5.property("uid", 9).id(2, 761539727983191892L);
        entityBuilderCreate5.property("userId", 9).id(3, 3624518484398406974L);
        entityBuilderCreate5.property("nickname", 9).id(4, 7612296087737626119L);
        entityBuilderCreate5.property("avatar", 9).id(5, 870622746697040716L);
        entityBuilderCreate5.property("status", 9).id(6, 5133309047325111857L);
        entityBuilderCreate5.property("showing", 1).id(7, 5417385294638397449L).flags(4);
        entityBuilderCreate5.property("arg0", 9).id(8, 3620922595593441468L);
        entityBuilderCreate5.property("arg1", 9).id(9, 6479182330292237397L);
        entityBuilderCreate5.property("arg2", 9).id(10, 1846655100547015803L);
        entityBuilderCreate5.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate6 = modelBuilder.entity("LikeApply");
        // LikeApply has property IDs 1 to 12 with no gaps. Its last property, index, is a non-null
        // Long and sets lastPropertyId to 12.
        entityBuilderCreate6.id(6, 8940423713757956289L).lastPropertyId(12, 8844168703720305920L);
        entityBuilderCreate6.flags(1);
        entityBuilderCreate6.property("id", 6).id(1, 7800646986836287202L).flags(1);
        entityBuilderCreate6.property("user_id", 9).id(2, 9198185800970784327L);
        entityBuilderCreate6.property("avatar", 9).id(3, 3950597226990663347L);
        entityBuilderCreate6.property("nickname", 9).id(4, 209732501268620854L);
        entityBuilderCreate6.property("remark", 9).id(5, 6611362291448282795L);
        entityBuilderCreate6.property("status", 9).id(6, 5989279434904623299L);
        entityBuilderCreate6.property("auser_id", 9).id(7, 2300873649298317196L);
        entityBuilderCreate6.property("level", 9).id(8, 172568049713836765L);
        entityBuilderCreate6.property("label", 9).id(9, 732115176911326824L);
        entityBuilderCreate6.property("sign", 9).id(10, 5904737924486825417L);
        entityBuilderCreate6.property("showing", 1).id(11, 5630189089550128260L).flags(4);
        entityBuilderCreate6.property("index", 6).id(12, 8844168703720305920L).flags(4);
        entityBuilderCreate6.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate7 = modelBuilder.entity("Message");
        // Message is entity 7 and has 22 contiguous property IDs. isDisturb, with ID 22, is the
        // one named by lastPropertyId.
        entityBuilderCreate7.id(7, 2354715611126002881L).lastPropertyId(22, 4952978948077916701L);
        entityBuilderCreate7.flags(1);
        entityBuilderCreate7.property("id", 6).id(1, 948875524888402570L).flags(1);
        entityBuilderCreate7.property("msgId", 9).id(2, 6630918050280841074L);
        entityBuilderCreate7.property("uid", 9).id(3, 1940553976366829811L);
        entityBuilderCreate7.property("userId", 9).id(4, 7983759967846201942L);
        // chatno is a String in this entity, unlike the Int chatNo in Conversation.
        entityBuilderCreate7.property("chatno", 9).id(5, 1595631330276196205L);
        entityBuilderCreate7.property("title", 9).id(6, 1102270468607578262L);
        entityBuilderCreate7.property("content", 9).id(7, 8497773642993356630L);
        entityBuilderCreate7.property("createTime", 9).id(8, 3245538586225348440L);
        entityBuilderCreate7.property("cover", 9).id(9, 8880366866433327177L);
        entityBuilderCreate7.property("level", 9).id(10, 8925298255796119584L);
        entityBuilderCreate7.property("chatType", 9).id(11, 4170716907409499162L);
        entityBuilderCreate7.property("noreads", 9).id(12, 2953471702951132569L);
        entityBuilderCreate7.property("showing", 1).id(13, 6902211626516219643L).flags(4);
        entityBuilderCreate7.property("isFriend", 9).id(14, 6605344979493279446L);
        entityBuilderCreate7.property("arg0", 9).id(15, 1445038658004185921L);
        entityBuilderCreate7.property("arg1", 9).id(16, 3590157202451847668L);
        entityBuilderCreate7.property("arg2", 9).id(17, 1430675041995001832L);
        entityBuilderCreate7.property("bgImage", 9).id(18, 5910621120440594240L);
        entityBuilderCreate7.property("platformId", 9).id(19, 3813839037578637611L);
        entityBuilderCreate7.property("topTime", 9).id(20, 5329874773797650611L);
        entityBuilderCreate7.property("isAutoAudio", 1).id(21, 4612267305798829531L).flags(4);
        entityBuilderCreate7.property("isDisturb", 1).id(22, 4952978948077916701L).flags(4);
        entityBuilderCreate7.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate8 = modelBuilder.entity("MsgCacheEntity");
        // MsgCacheEntity uses property IDs 1 to 15 with no gaps, and filePath is the last of them.
        entityBuilderCreate8.id(8, 7980629855356673012L).lastPropertyId(15, 1842737239574465284L);
        entityBuilderCreate8.flags(1);
        // MsgCacheEntity's primary key is client_msg_id, not id. It is still a Long with flag 1
        // like the other keys.
        entityBuilderCreate8.property("client_msg_id", 6).id(1, 553770664996956914L).flags(1);
        entityBuilderCreate8.property("uid", 9).id(2, 4452528996329274597L);
        // senderId is an Int, while the user ID columns in the other entities, such as uid and
        // user_id, are Strings.
        entityBuilderCreate8.property("senderId", 5).id(3, 4578197598057591626L).flags(4);
        entityBuilderCreate8.property("type", 9).id(4, 1787310770657163477L);
        entityBuilderCreate8.property("avatar", 9).id(5, 7585950850951730996L);
        entityBuilderCreate8.property("sender_name", 9).id(6, 5376517575756904681L);
        // timestamp is a non-null Long, whereas ChatMsg keeps create_time as a String.
        entityBuilderCreate8.property("timestamp", 6).id(7, 7990453576570639637L).flags(4);
        entityBuilderCreate8.property("content", 9).id(8, 1380498974895066347L);
        entityBuilderCreate8.property("mins", 5).id(9, 4755433734506154322L).flags(4);
        entityBuilderCreate8.property("thumb", 9).id(10, 6003810602413407109L);
        entityBuilderCreate8.property("status", 5).id(11, 8708417408299707369L).flags(4);
        entityBuilderCreate8.property("chat_no", 5).id(12, 8074150671757879592L).flags(4);
        entityBuilderCreate8.property("extras", 9).id(13, 944766743620550648L);
        entityBuilderCreate8.property("msg_id", 9).id(14, 4080631411032555269L);
        entityBuilderCreate8.property("filePath", 9).id(15, 1842737239574465284L);
        entityBuilderCreate8.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate9 = modelBuilder.entity("SearchHistory");
        // The highest property ID is 4, which belongs to cid. cid is declared before type, which
        // has ID 3, so lastPropertyId follows the ID and not the declaration order.
        entityBuilderCreate9.id(9, 3815173083106639675L).lastPropertyId(4, 5947823404691811536L);
        entityBuilderCreate9.flags(1);
        entityBuilderCreate9.property("id", 6).id(1, 42412265062566398L).flags(1);
        entityBuilderCreate9.property("content", 9).id(2, 837739960145666849L);
        entityBuilderCreate9.property("cid", 9).id(4, 5947823404691811536L);
        entityBuilderCreate9.property("type", 9).id(3, 3131736337238208108L);
        entityBuilderCreate9.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate10 = modelBuilder.entity("CourseEntity");
        // lastPropertyId is 14, the ID of userId, even though userId is declared second. IDs 2 to
        // 13 follow it in order.
        entityBuilderCreate10.id(10, 7710710622371594171L).lastPropertyId(14, 6077835902242966353L);
        entityBuilderCreate10.flags(1);
        entityBuilderCreate10.property("id", 6).id(1, 5942221162338558354L).flags(1);
        entityBuilderCreate10.property("userId", 9).id(14, 6077835902242966353L);
        entityBuilderCreate10.property("courseId", 5).id(2, 7284786007214223375L).flags(4);
        entityBuilderCreate10.property("title", 9).id(3, 2957373107411719210L);
        entityBuilderCreate10.property("cover", 9).id(4, 769701131597947866L);
        entityBuilderCreate10.property("size", 9).id(5, 282114259492865556L);
        entityBuilderCreate10.property("watch", 9).id(6, 5444793927029215807L);
        entityBuilderCreate10.property("total", 9).id(7, 8935862470416459619L);
        entityBuilderCreate10.property("arg0", 9).id(8, 3827786102950563266L);
        entityBuilderCreate10.property("arg1", 9).id(9, 8401326576214536807L);
        entityBuilderCreate10.property("arg2", 9).id(10, 7262619101315327788L);
        entityBuilderCreate10.property("arg3", 9).id(11, 8290026017708067098L);
        entityBuilderCreate10.property("arg4", 9).id(12, 3645950210582681153L);
        entityBuilderCreate10.property("arg5", 9).id(13, 5745904658097930548L);
        entityBuilderCreate10.entityDone();
        ModelBuilder.EntityBuilder entityBuilderCreate11 = modelBuilder.entity("VideoEntity");
        // VideoEntity uses the same layout as CourseEntity: userId holds the highest ID, 19, and
        // is declared second, with IDs 2 to 18 after it.
        entityBuilderCreate11.id(11, 4805144312389113369L).lastPropertyId(19, 5405238748695156699L);
        entityBuilderCreate11.flags(1);
        entityBuilderCreate11.property("id", 6).id(1, 8243325618078952262L).flags(1);
        entityBuilderCreate11.property("userId", 9).id(19, 5405238748695156699L);
        entityBuilderCreate11.property("courseId", 5).id(2, 1466639382611547518L).flags(4);
        entityBuilderCreate11.property("videoId", 5).id(3, 4681833894789183339L).flags(4);
        entityBuilderCreate11.property("title", 9).id(4, 4878286626540037719L);
        entityBuilderCreate11.property("video", 9).id(5, 8688221002002095826L);
        entityBuilderCreate11.property("cover", 9).id(6, 4071574116966840192L);
        entityBuilderCreate11.property("status", 9).id(7, 3075037881945357960L);
        entityBuilderCreate11.property("watchSize", 9).id(8, 3262510653139852729L);
        entityBuilderCreate11.property("length", 9).id(9, 2540036129530678370L);
        entityBuilderCreate11.property("finished", 9).id(10, 369387080905082159L);
        entityBuilderCreate11.property("isStop", 1).id(11, 3250670291621743507L).flags(4);
        entityBuilderCreate11.property("isDownLoading", 1).id(12, 3028456251790458734L).flags(4);
        // arg0 is a non-null Long here, while arg1 to arg5 and the arg columns of the other
        // entities are all Strings.
        entityBuilderCreate11.property("arg0", 6).id(13, 7126686388400804756L).flags(4);
        entityBuilderCreate11.property("arg1", 9).id(14, 2020023700400966136L);
        entityBuilderCreate11.property("arg2", 9).id(15, 4641144625976632491L);
        entityBuilderCreate11.property("arg3", 9).id(16, 2875863917727454588L);
        entityBuilderCreate11.property("arg4", 9).id(17, 7496214161070540908L);
        entityBuilderCreate11.property("arg5", 9).id(18, 1030334528286960170L);
        entityBuilderCreate11.entityDone();
        // build() turns the collected entities and last-ID markers into the byte array that the
        // BoxStoreBuilder constructor in builder() takes.
        return modelBuilder.build();
    }
}
