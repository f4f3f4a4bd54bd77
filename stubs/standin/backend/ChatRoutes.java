/*
 * Registers the chat endpoints and keeps chats, memberships, remarks, hidden flags and unread
 * copies as rows in the shared store, while the messages themselves are read from the chat server
 * handed over through chatServer. The session list, synchronisation, unread count and
 * unread-message endpoints first run pull, which copies what the server kept for the caller into
 * chat_unread and unhides those chats; undoMessageList then deletes the copies it returns, so each
 * unread message is given out once. Until chatServer is called, pull copies nothing and every
 * session shows an empty last message.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.chat.ChatServer;

/**
 * Backend stand-in, chat and messages area: opening a chat with an agent or the group chat about a
 * listing, the session list with its unread counts, a chat's unread messages (read once given),
 * the group's members, remark and leaving it, and the system messages with their unread count.
 * The messages themselves go through the chat server stand-in in the same JVM (see
 * {@link #chatServer}): what it kept for a user who had the chat closed is taken into the
 * "chat_unread" table here until the user opens the chat.
 * Tables: chats (type "0" one-to-one, "1" a listing's group: house_type, house_id), chat_members
 * (chat_id, user_id, remark, hidden), chat_unread (chat_id, user_id, msg), sys_msgs (data.json),
 * sys_msg_reads (msg_id, user_id).
 */
public class ChatRoutes implements Backend.Area {

    /** The listing table of each house type a group chat is about. */
    private static final String[][] HOUSES = {{"1", "second_houses"}, {"2", "rent_houses"}, {"5", "offices"}};

    private static ChatServer chatServer;

    /** Hands over the chat server running in this JVM, whose messages the chat endpoints read. */
    public static void chatServer(ChatServer server) {
        chatServer = server;
    }

    @Override
    public void register(Backend b) {
        b.route("chat/createChat", c -> {
            JsonObject me = c.user();
            JsonObject other = c.store.byId("users", c.need("to_user_id", "不存在业务员"));
            if (other == null) {
                throw new Backend.Fail("不存在业务员");
            }
            JsonObject chat = null;
            for (JsonObject mine : c.store.where("chat_members", "user_id", Store.str(me, "id"))) {
                JsonObject row = c.store.byId("chats", Store.str(mine, "chat_id"));
                if (Store.is(row, "type", "0") && member(c, Store.str(row, "id"), Store.str(other, "id")) != null) {
                    chat = row;
                }
            }
            if (chat == null) {
                chat = newChat(c, "0", "", "", me, other);
            }
            return created(chat, Store.str(other, "nickname"), Store.str(other, "avatar"));
        });
        b.route("chat/createGroupChat", c -> {
            JsonObject me = c.user();
            String type = c.str("type");
            JsonObject house = c.store.require(houseTable(type), c.str("id"));
            JsonObject chat = null;
            for (JsonObject row : c.store.where("chats", "house_id", c.str("id"))) {
                if (Store.is(row, "type", "1") && Store.is(row, "house_type", type)) {
                    chat = row;
                }
            }
            if (chat == null) {
                chat = newChat(c, "1", type, c.str("id"), c.store.byId("users", Store.str(house, "auser_id")),
                        c.store.byId("users", Store.str(house, "user_id")));
            }
            join(c, Store.str(chat, "id"), Store.str(me, "id"));
            return created(chat, Store.str(house, "q_name"), Store.str(house, "home_img"));
        });
        b.route("chat/sessionList", c -> {
            String me = pull(c);
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonObject mine : c.store.where("chat_members", "user_id", me)) {
                if (!Store.is(mine, "hidden", true)) {
                    sessions.add(session(c, c.store.byId("chats", Store.str(mine, "chat_id")), mine, false));
                }
            }
            return Store.sort(sessions, "create_time", true);
        });
        b.route("chat/synchronizationMessage", c -> {
            String me = pull(c);
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonObject mine : c.store.where("chat_members", "user_id", me)) {
                sessions.add(session(c, c.store.byId("chats", Store.str(mine, "chat_id")), mine, true));
            }
            return sessions;
        });
        b.route("Home/sessionListNum", c -> c.userOrNull() == null ? 0 : c.store.where("chat_unread", "user_id", pull(c)).size());
        b.route("chat/undoMessageList", c -> {
            String me = pull(c);
            JsonObject chat = c.store.require("chats", c.str("chat_id"));
            String chatId = Store.str(chat, "id");
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject unread : unread(c, chatId, me)) {
                list.add(entity(c, chat, unread.getAsJsonObject("msg")));
                c.store.table("chat_unread").remove(unread);
            }
            // the agent of the chat may be called: the other one of a one-to-one chat, the listing's of a group
            JsonObject agent = null;
            if (Store.is(chat, "type", "1")) {
                JsonObject house = c.store.byId(houseTable(Store.str(chat, "house_type")), Store.str(chat, "house_id"));
                agent = c.store.byId("users", Store.str(house, "auser_id"));
                o.add("house", house(c, chat, house));
            } else {
                for (JsonObject member : c.store.where("chat_members", "chat_id", chatId)) {
                    if (!Store.is(member, "user_id", me)) {
                        agent = c.store.byId("users", Store.str(member, "user_id"));
                    }
                }
            }
            boolean callable = agent != null && Store.is(agent, "is_middleman_landlord", "2") && !Store.str(agent, "mobile").isEmpty();
            o.addProperty("is_mobile", callable ? "1" : "0");
            o.addProperty("mobile", callable ? Store.str(agent, "mobile") : "");
            o.add("list", list);
            return o;
        });
        b.route("Chat/delMsgList", c -> {
            JsonObject mine = member(c, c.str("chat_id"), pull(c));
            if (mine == null) {
                throw new Backend.Fail("会话不存在");
            }
            mine.addProperty("hidden", true);
            return new JsonArray();
        });
        b.route("chat/groupInfo", c -> {
            String me = Store.str(c.user(), "id");
            JsonObject chat = c.store.require("chats", c.str("chat_id"));
            JsonObject o = new JsonObject();
            JsonObject mine = member(c, Store.str(chat, "id"), me);
            o.addProperty("remark", mine == null ? "" : Store.str(mine, "remark"));
            JsonArray list = new JsonArray();
            for (JsonObject member : c.store.where("chat_members", "chat_id", Store.str(chat, "id"))) {
                JsonObject user = c.store.byId("users", Store.str(member, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("user_id", Store.str(user, "id"));
                row.addProperty("nickname", Store.str(user, "nickname"));
                row.addProperty("avatar", Store.str(user, "avatar"));
                row.addProperty("auth", auth(c, chat, Store.str(user, "id")));
                list.add(row);
            }
            o.add("list", list);
            return o;
        });
        b.route("chat/groupUpdate", c -> {
            JsonObject mine = member(c, c.str("chat_id"), Store.str(c.user(), "id"));
            if (mine == null) {
                throw new Backend.Fail("您不在该群聊中");
            }
            mine.addProperty("remark", c.need("remark", "请填写备注名"));
            return new JsonArray();
        });
        b.route("chat/groupQuit", c -> {
            JsonObject mine = member(c, c.str("chat_id"), Store.str(c.user(), "id"));
            if (mine == null) {
                throw new Backend.Fail("您不在该群聊中");
            }
            c.store.table("chat_members").remove(mine);
            return new Backend.Reply(new JsonArray(), "已退出群聊", null);
        });
        b.route("Home/msgList", c -> {
            String me = Store.str(c.user(), "id");
            List<JsonObject> page = c.page(Store.sort(c.store.table("sys_msgs"), "create_time", true));
            for (JsonObject msg : page) {
                if (Store.filter(c.store.where("sys_msg_reads", "msg_id", Store.str(msg, "id")), r -> Store.is(r, "user_id", me)).isEmpty()) {
                    JsonObject read = new JsonObject();
                    read.add("msg_id", msg.get("id"));
                    read.addProperty("user_id", me);
                    c.store.table("sys_msg_reads").add(read);
                }
            }
            return page;
        });
        b.route("Home/msgUnreadNum", c -> {
            JsonObject o = new JsonObject();
            String me = c.userOrNull() == null ? null : Store.str(c.user(), "id");
            o.addProperty("num", me == null ? 0 : c.store.table("sys_msgs").size()
                    - Store.filter(c.store.table("sys_msg_reads"), r -> Store.is(r, "user_id", me)).size());
            return o;
        });
    }

    private static String houseTable(String type) {
        for (String[] house : HOUSES) {
            if (house[0].equals(type)) {
                return house[1];
            }
        }
        throw new Backend.Fail("房源类型错误");
    }

    private static JsonObject newChat(Call c, String type, String houseType, String houseId, JsonObject... users) {
        JsonObject chat = new JsonObject();
        chat.addProperty("type", type);
        chat.addProperty("house_type", houseType);
        chat.addProperty("house_id", houseId);
        c.store.insert("chats", chat);
        for (JsonObject user : users) {
            if (user != null) {
                join(c, Store.str(chat, "id"), Store.str(user, "id"));
            }
        }
        return chat;
    }

    private static void join(Call c, String chatId, String userId) {
        JsonObject member = member(c, chatId, userId);
        if (member == null) {
            member = new JsonObject();
            member.addProperty("chat_id", chatId);
            member.addProperty("user_id", userId);
            member.addProperty("remark", "");
            c.store.table("chat_members").add(member);
        }
        member.addProperty("hidden", false);
    }

    private static JsonObject member(Call c, String chatId, String userId) {
        for (JsonObject member : c.store.where("chat_members", "chat_id", chatId)) {
            if (Store.is(member, "user_id", userId)) {
                return member;
            }
        }
        return null;
    }

    private static JsonObject created(JsonObject chat, String nickname, String avatar) {
        JsonObject o = new JsonObject();
        o.addProperty("chat_id", Store.str(chat, "id"));
        o.addProperty("private_nickname", nickname);
        o.addProperty("private_avatar", avatar);
        return o;
    }

    /**
     * Takes what the chat server kept for the caller in each of its chats (others' messages) as
     * unread; a chat with a new message shows in the session list again. Returns the caller's id.
     */
    private static String pull(Call c) {
        String me = Store.str(c.user(), "id");
        for (JsonObject mine : c.store.where("chat_members", "user_id", me)) {
            if (chatServer == null) {
                break;
            }
            for (JsonObject kept : chatServer.missed(Store.str(mine, "chat_id"), me)) {
                JsonObject msg = kept.getAsJsonObject("msg");
                if (!Store.is(msg, "user_id", me)) {
                    JsonObject unread = new JsonObject();
                    unread.add("chat_id", mine.get("chat_id"));
                    unread.addProperty("user_id", me);
                    unread.add("msg", msg);
                    c.store.table("chat_unread").add(unread);
                    mine.addProperty("hidden", false);
                }
            }
        }
        return me;
    }

    private static List<JsonObject> unread(Call c, String chatId, String userId) {
        return Store.filter(c.store.where("chat_unread", "chat_id", chatId), r -> Store.is(r, "user_id", userId));
    }

    /** A session of the caller: whom it is with, its last message, how many are unread (and which, with list). */
    private static JsonObject session(Call c, JsonObject chat, JsonObject mine, boolean withList) {
        String chatId = Store.str(chat, "id");
        String me = Store.str(mine, "user_id");
        JsonObject o = new JsonObject();
        o.addProperty("chat_id", chatId);
        o.addProperty("type", Store.str(chat, "type"));
        if (Store.is(chat, "type", "1")) {
            JsonObject house = c.store.byId(houseTable(Store.str(chat, "house_type")), Store.str(chat, "house_id"));
            String remark = Store.str(mine, "remark");
            o.addProperty("nickname", remark.isEmpty() ? Store.str(house, "q_name") : remark);
            o.addProperty("avatar", Store.str(house, "home_img"));
        } else {
            for (JsonObject member : c.store.where("chat_members", "chat_id", chatId)) {
                if (!Store.is(member, "user_id", me)) {
                    JsonObject other = c.store.byId("users", Store.str(member, "user_id"));
                    o.addProperty("nickname", Store.str(other, "nickname"));
                    o.addProperty("avatar", Store.str(other, "avatar"));
                }
            }
        }
        List<JsonObject> messages = chatServer == null ? new ArrayList<>() : chatServer.messages(chatId);
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1).getAsJsonObject("msg");
        o.addProperty("content", last == null ? "" : summary(last));
        o.addProperty("create_time", last == null ? Store.str(chat, "create_time") : Store.str(last, "create_time"));
        List<JsonObject> unread = unread(c, chatId, me);
        o.addProperty("undo_num", String.valueOf(unread.size()));
        JsonArray list = new JsonArray();
        if (withList) {
            for (JsonObject row : unread) {
                list.add(entity(c, chat, row.getAsJsonObject("msg")));
            }
        }
        o.add("list", list);
        return o;
    }

    private static String summary(JsonObject msg) {
        switch (Store.str(msg, "type")) {
            case "IMAGES":
                return "[图片]";
            case "VIDEO":
                return "[视频]";
            case "MIC":
                return "[语音]";
            case "LINK":
                return "[房源]";
            default:
                return Store.str(msg, "content");
        }
    }

    /** A message as the chat screens read it, with the sender's part in the chat. */
    private static JsonObject entity(Call c, JsonObject chat, JsonObject msg) {
        JsonObject o = msg.deepCopy();
        o.addProperty("auth", auth(c, chat, Store.str(msg, "user_id")));
        return o;
    }

    /** "3" the agent, "2" the owner of the listing a group is about, "1" a customer. */
    private static String auth(Call c, JsonObject chat, String userId) {
        JsonObject user = c.store.byId("users", userId);
        if (Store.is(chat, "type", "1")) {
            JsonObject house = c.store.byId(houseTable(Store.str(chat, "house_type")), Store.str(chat, "house_id"));
            if (Store.is(house, "auser_id", userId)) {
                return "3";
            }
            if (Store.is(house, "user_id", userId)) {
                return "2";
            }
            return "1";
        }
        return user != null && Store.is(user, "is_middleman_landlord", "2") ? "3" : "1";
    }

    /** The listing a group chat is about, as its header shows it; users is the number of members. */
    private static JsonObject house(Call c, JsonObject chat, JsonObject house) {
        JsonObject o = BrowseRoutes.fill(house.deepCopy(), "q_name area_name room room_separate measure money money_company"
                + " total_price orientation renovation characteristic station");
        o.addProperty("type", Store.str(chat, "house_type"));
        o.addProperty("users", String.valueOf(c.store.where("chat_members", "chat_id", Store.str(chat, "id")).size()));
        return o;
    }
}
