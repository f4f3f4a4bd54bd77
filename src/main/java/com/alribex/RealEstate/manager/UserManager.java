/*
 * Process-wide singleton that holds the logged-in user's state in two forms. The user record,
 * token, language, alias flag and coordinates are persisted in MMKV, so they survive restarts.
 * Configuration entities, district lists, message counters and flags live only in fields, so they
 * last only as long as the process. saveUser writes the user record and its token together.
 * clearUserInfo removes the alias and wipes the persisted stores on logout.
 */
package com.alribex.RealEstate.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.jpush.JpushAlias;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigJoinRentEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigRentSeekingEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigWholeRentEntity;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.utils.CopyListUtil;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class UserManager {

    /**
     * The user record has its own MMKV instance with the id "users"; every other handle below
     * points at the default store.
     */
    private MMKV mmkv = MMKV.mmkvWithID("users");
    private MMKV tokenMMKV = MMKV.defaultMMKV();
    /**
     * These handles all share one default store, so their keys must differ, and clearAll on any
     * one of them erases the keys of all of them.
     */
    private MMKV languageMMKV = MMKV.defaultMMKV();
    private MMKV timeMMKV = MMKV.defaultMMKV();
    private MMKV labelMMKV = MMKV.defaultMMKV();
    private MMKV timeCountMMKV = MMKV.defaultMMKV();
    private MMKV myMMKV = MMKV.defaultMMKV();
    private MMKV aliasMMKV = MMKV.defaultMMKV();

    private static UserManager sInstance;

    /**
     * Cache used only by saveUser and the save* field updaters; getUser ignores it and decodes
     * from the store on every call.
     */
    private User mUser;
    private boolean isShut;
    private ConfigRentSeekingEntity configRentSeekingEntity;
    private ConfigJoinRentEntity configJoinRentEntity;
    private ConfigWholeRentEntity configWholeRentEntity;
    private OptionEntity optionEntity;//租售
    private String custom_phone;
    private int sysMsgNum, msgNumUnread;
    private CommissionEntity commissionEntity;//佣金配置
    private boolean isRefreshToken;
    private String isFree;

    private List<BusinessDistrictListEntity> listArea;//商圈
    private List<BusinessDistrictListEntity> listSubway;//地铁

    public boolean isShut() {
        return isShut;
    }

    public void setShut(boolean shut) {
        isShut = shut;
    }

    public ConfigRentSeekingEntity getConfigRentSeekingEntity() {
        return CopyListUtil.cloneTo(configRentSeekingEntity);
    }

    public void setConfigRentSeekingEntity(ConfigRentSeekingEntity configRentSeekingEntity) {
        this.configRentSeekingEntity = configRentSeekingEntity;
    }

    public ConfigJoinRentEntity getConfigJoinRentEntity() {
        return CopyListUtil.cloneTo(configJoinRentEntity);
    }

    public void setConfigJoinRentEntity(ConfigJoinRentEntity configJoinRentEntity) {
        this.configJoinRentEntity = configJoinRentEntity;
    }

    public ConfigWholeRentEntity getConfigWholeRentEntity() {
        return CopyListUtil.cloneTo(configWholeRentEntity);}

    public void setConfigWholeRentEntity(ConfigWholeRentEntity configWholeRentEntity) {
        this.configWholeRentEntity = configWholeRentEntity;
    }

    public OptionEntity getOptionEntity() {
        return CopyListUtil.cloneTo(optionEntity);
    }

    public void setOptionEntity(OptionEntity optionEntity) {
        this.optionEntity = optionEntity;
    }

    public String getCustom_phone() {
        return custom_phone;
    }

    public void setCustom_phone(String custom_phone) {
        this.custom_phone = custom_phone;
    }

    public int getSysMsgNum() {
        return sysMsgNum;
    }

    public void setSysMsgNum(int sysMsgNum) {
        this.sysMsgNum = sysMsgNum;
    }

    public int getMsgNumUnread() {
        return msgNumUnread;
    }

    public void setMsgNumUnread(int msgNumUnread) {
        this.msgNumUnread = msgNumUnread;
    }

    public CommissionEntity getCommissionEntity() {
        return commissionEntity;
    }

    public void setCommissionEntity(CommissionEntity commissionEntity) {
        this.commissionEntity = commissionEntity;
    }

    public boolean isRefreshToken() {
        return isRefreshToken;
    }

    public void setRefreshToken(boolean refreshToken) {
        isRefreshToken = refreshToken;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public List<BusinessDistrictListEntity> getListArea() {
        return CopyListUtil.deepCopy(listArea);
    }

    public void setListArea(List<BusinessDistrictListEntity> listArea) {
        this.listArea = listArea;
        // Changes the caller's list in place and keeps that same reference: it inserts a "不限" head
        // entry, then puts a "不限" ListBean (id 0, flag true) at the front of every entry's
        // sub-list, including the new head's. For example, [A(sub [a1])] becomes [不限(sub [不限]),
        // A(sub [不限, a1])], and passing the same list a second time adds the entries again.
        listArea.add(0, new BusinessDistrictListEntity(0, "不限", new ArrayList<>()));
        for (int i = 0; i < listArea.size(); i++) {
            listArea.get(i).getList().add(0, new BusinessDistrictListEntity.ListBean(0, "不限", true));
        }
    }

    public List<BusinessDistrictListEntity> getListSubway() {
        return CopyListUtil.deepCopy(listSubway);
    }

    public void setListSubway(List<BusinessDistrictListEntity> listSubway) {
        this.listSubway = listSubway;
        // Applies the same "不限" insertion as setListArea, to the head of the list and to every
        // sub-list.
        listSubway.add(0, new BusinessDistrictListEntity(0, "不限", new ArrayList<>()));
        for (int i = 0; i < listSubway.size(); i++) {
            listSubway.get(i).getList().add(0, new BusinessDistrictListEntity.ListBean(0, "不限", true));
        }
    }

    /**
     * cid starts as "1988" and keeps that value until setCid is called; city_name starts null.
     */
    private String cid = "1988", city_name;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public static UserManager getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // class lock, stops two threads that both passed the first from each creating an instance.
        if (sInstance == null)
            synchronized (UserManager.class) {
                if (sInstance == null)
                    sInstance = new UserManager();
            }
        return sInstance;
    }

    public void saveUserToken(String token) {
        tokenMMKV.putString("token", token);
    }

    public void saveLanguage(String language) {
        languageMMKV.putString("language", language);
    }

    public void saveIsSetAlias(boolean isSetAlias) {
        aliasMMKV.putBoolean("setAlias", isSetAlias);
    }

    public boolean getIsSetAlias() {
        return aliasMMKV.getBoolean("setAlias", false);
    }

    public void clearUserInfo() {
        // The alias is cleared before the stores are wiped. Because the token, time and alias
        // handles share the default store, the language and coordinates are erased too, so
        // getLanguage then falls back to "zh".
        JpushAlias jpushAlias = new JpushAlias();
        jpushAlias.clearAlias();
        mUser = null;
        tokenMMKV.clearAll();
        mmkv.clearAll();
        timeMMKV.clearAll();
        timeCountMMKV.clearAll();
        aliasMMKV.clearAll();
    }

    public String getUToken() {
        // Returns null when no token has been saved, and isLogin then reports false.
        return tokenMMKV.getString("token", null);
    }

    public String getLanguage() {
        return languageMMKV.getString("language", "zh");
    }

    public boolean isLogin() {
        KLog.d("userToken:" + getUToken());
        // Gives the same result as hasToken: true only for a non-null, non-empty token.
        return getUToken() != null && !"".equals(getUToken()) ? true : false;
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(getUToken());
    }

    public boolean saveUser(User user) {
        // The cache and the token are updated only when encoding succeeds; a failed write leaves
        // both unchanged and returns false. The getUser call's result is discarded.
        if (mmkv.encode("user", user)) {
            mUser = user;
            saveUserToken(user.getToken());
            getUser();
            return true;
        }
        return false;
    }

    public User getUser() {
        // Decodes from the store on each call and returns null when no user has been saved.
        return mmkv.decodeParcelable("user", User.class, null);
    }

    public String getUserId() {
        if (getUser() == null) {
            return "";
        }
        // Each call decodes the user twice, once for the null check and once for the id.
        return String.valueOf(getUser().getId());
    }

    public String getMobile() {
        if (getUser() == null) {
            return "";
        }
        return String.valueOf(getUser().getMobile());
    }

    public static void goMain(Activity activity) {
        MainActivity.start(activity);
    }


    public void saveName(String nickname) {
        // When the cache is empty, the stored user is loaded first, so a user must already be
        // saved or the setter below throws. The field is changed, and then the whole record is
        // re-encoded through saveUser.
        if (mUser == null) {
            mUser = getUser();
        }
        mUser.setNickname(nickname);
        saveUser(mUser);
    }

    public void saveAvatar(String head_img) {
        if (mUser == null) {
            mUser = getUser();
        }
        mUser.setAvatar(head_img);
        saveUser(mUser);
    }

    public void saveMobile(String mobile) {
        if (mUser == null) {
            mUser = getUser();
        }
        mUser.setMobile(mobile);
        saveUser(mUser);
    }

    public void saveHasPwd() {
        if (mUser == null) {
            mUser = getUser();
        }
        // Marks the user as having a password by storing 1, then re-saves the whole record the
        // same way as saveName.
        mUser.setIs_password(1);
        saveUser(mUser);
    }


    public void saveLng(String lng) {
        // Coordinates are stored as strings in the default store; getLng and getLat return null
        // until they are saved.
        myMMKV.putString("lng", lng);
    }

    public String getLng() {
        return myMMKV.getString("lng", null);
    }

    public void saveLat(String lat) {
        myMMKV.putString("lat", lat);
    }

    public String getLat() {
        return myMMKV.getString("lat", null);
    }
}
