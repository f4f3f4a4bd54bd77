/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method binds a relative POST
 * path to a call whose body is a raw Map, serialized by whatever converter the building Retrofit
 * instance uses. The reply is decoded into HttpResult, HttpResults or HttpTwoResult, parameterized
 * by the payload type the caller expects. Every method returns an RxJava 2 Observable, so the
 * Retrofit instance needs an RxJava call adapter, and no request is sent until something
 * subscribes. Paths are resolved against that instance's base URL and sent exactly as written,
 * including the mixed capitalization of segments such as user/User and extend/Extend. The methods
 * hold no state; they are coupled only by the entity classes several of them share, so editing one
 * entity changes how every method naming it decodes.
 */
package com.alribex.RealEstate.network;

import com.alribex.RealEstate.entity.AppNewBean;
import com.alribex.RealEstate.entity.CarouselEntity;
import com.alribex.RealEstate.entity.CityBean;
import com.alribex.RealEstate.entity.CitySelectBean;
import com.alribex.RealEstate.entity.LoginDeviceNumberEntity;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.chat.entity.GroupInfoEntity;
import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.alribex.RealEstate.ui.home.chat.entity.UnreadMsgListEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.CommissonerInfoEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigJoinRentEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigRentSeekingEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigWholeRentEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.CountMsgEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ReleaseSuccessEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ScreenVillageEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.VillageAttendantListEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.VillageUserInfoEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentDetailEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.FirstDiscountEntity;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.HouseTypeEntity;
import com.alribex.RealEstate.ui.home.entity.IsHomeNumEntity;
import com.alribex.RealEstate.ui.home.entity.NewBuildingListEntity;
import com.alribex.RealEstate.ui.home.entity.NewHousingViewEntity;
import com.alribex.RealEstate.ui.home.entity.NewRoomStyleListEntity;
import com.alribex.RealEstate.ui.home.entity.OfficeViewEntity;
import com.alribex.RealEstate.ui.home.entity.PolishEntity;
import com.alribex.RealEstate.ui.home.entity.PositioningCityEntity;
import com.alribex.RealEstate.ui.home.entity.PromptTimeEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersViewEntity;
import com.alribex.RealEstate.ui.home.entity.RentingViewEntity;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeListEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenNewEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenOfficeEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenQuartersEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenRentingEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenSecondEntity;
import com.alribex.RealEstate.ui.home.entity.SecondViewEntity;
import com.alribex.RealEstate.ui.home.entity.ServiceChargeEntity;
import com.alribex.RealEstate.ui.home.entity.UserHomeOfferListEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.GetHousingDemandBean;
import com.alribex.RealEstate.ui.mine.entity.BrowseQuartersRecordsEntity;
import com.alribex.RealEstate.ui.mine.entity.BrowseRecordsEntity;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.ConsultantEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.mine.entity.CouponNumEntity;
import com.alribex.RealEstate.ui.mine.entity.GetRemindCouponEntity;
import com.alribex.RealEstate.ui.mine.entity.GetSalesManEntity;
import com.alribex.RealEstate.ui.mine.entity.HelpNewDiscountEntity;
import com.alribex.RealEstate.ui.mine.entity.HelpNewListEntity;
import com.alribex.RealEstate.ui.mine.entity.HomeImgGetEntity;
import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.alribex.RealEstate.ui.mine.entity.OrderNumEntity;
import com.alribex.RealEstate.ui.mine.entity.PayResultEntity;
import com.alribex.RealEstate.ui.mine.entity.QuestionEntity;
import com.alribex.RealEstate.ui.mine.entity.ReserveListEntity;
import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.alribex.RealEstate.ui.mine.entity.ShareCouponStatusEntity;
import com.alribex.RealEstate.ui.mine.entity.UserNumberInfoEntity;
import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;
import com.alribex.RealEstate.ui.mine.order.entity.OrderListEntity;
import com.alribex.RealEstate.ui.mine.order.entity.OrderViewEntity;
import com.alribex.RealEstate.ui.msg.entity.MsgListEntity;
import com.alribex.RealEstate.ui.msg.entity.MsgUnreadNumEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.HttpResults;
import com.alribex.network.HttpTwoResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * url实现
 */

public interface HheApi {

    /**
     * 用户登录
     *
     * @param map
     * @return
     */
    @POST("user/login")
    Observable<HttpResult<User>> login(@Body Map map);

    /**
     * 退出登录
     *
     * @param map
     * @return
     */
    @POST("user/loginout")
    Observable<HttpResult<List<String>>> logout(@Body Map map);

    /**
     * 用户注册
     *
     * @param map
     * @return
     */
    @POST("user/registerH5")
    Observable<HttpResult<String>> registerH5(@Body Map map);

    /**
     * Like every method here, the body is a raw Map, so the compiler checks neither keys nor
     * values; the caller must spell each field the server reads. The payload is declared as
     * List<String>, so a reply of any other JSON shape cannot be read into that type.
     */
    @POST("user/repeatHomeIs")
    Observable<HttpResult<List<String>>> repeatHomeIs(@Body Map map);

    /**
     * 发送验证
     *
     * @param map
     * @return
     */
    @POST("extend/sendCode")
    Observable<HttpResult<List<String>>> sendCode(@Body Map map);

    /**
     * 验证验证码
     *
     * @param map
     * @return
     */
    @POST("Extend/validateCode")
    Observable<HttpResult<List<String>>> validateCode(@Body Map map);


    /**
     * 忘记密码
     *
     * @param map
     * @return
     */
    @POST("User/resetPassword")
    Observable<HttpResult<List<String>>> resetPassword(@Body Map map);

    /**
     * 更新用户信息
     *
     * @param map
     * @return
     */
    @POST("user/editUserInfo")
    Observable<HttpResult<String>> editUserInfo(@Body Map map);

    /**
     * 用户信息获取 接口
     *
     * @param map
     * @return
     */
    @POST("User/getUserInfo")
    Observable<HttpResult<User>> userInfo(@Body Map map);

    /**
     * 消息开关设置接口
     *
     * @param map
     * @return
     */
    @POST("User/statusHomeSet")
    Observable<HttpResult<List<String>>> statusHomeSet(@Body Map map);

    /**
     * 手机和微信设置接口
     *
     * @param map
     * @return
     */
    @POST("User/mobileHomeSet")
    Observable<HttpResult<List<String>>> mobileHomeSet(@Body Map map);

    /**
     * 费用显示设置接口
     *
     * @param map
     * @return
     */
    @POST("User/moneyHomeSet")
    Observable<HttpResult<List<String>>> moneyHomeSet(@Body Map map);

    /**
     * 二手出租个人信息列表
     *
     * @param map
     * @return
     */
    @POST("User/secondRentingUserList")
    Observable<HttpResults<List<SecondRentingUserListEntity>>> secondRentingUserListPart(@Body Map map);

    /**
     * 二手出租个人信息列表
     *
     * @param map
     * @return
     */
    @POST("User/homeUserList")
    Observable<HttpResults<List<SecondRentingUserListEntity>>> secondRentingUserList(@Body Map map);


    /**
     * 订总评论标签
     *
     * @param map
     * @return
     */
    @POST("extend/orderCommentLabel")
    Observable<HttpResult<List<CommentLabelEntity>>> orderCommentLabel(@Body Map map);

    /**
     * 提交订单评论
     *
     * @param map
     * @return
     */
    @POST("User/orderComment")
    Observable<HttpResult<List<String>>> orderComment(@Body Map map);


    /**
     * 发送跟进留言
     *
     * @param map
     * @return
     */
    @POST("user/writeFollowUp")
    Observable<HttpResult<List<String>>> writeFollowUp(@Body Map map);

    /**
     * 上传意见反馈
     *
     * @param map
     * @return
     */
    @POST("Extend/addFeedback")
    Observable<HttpResult<List<String>>> addFeedback(@Body Map map);


    /**
     * 帮助与服务
     *
     * @param map
     * @return
     */
    @POST("Extend/getHelpMsg")
    Observable<HttpResult<QuestionEntity>> getHelpMsg(@Body Map map);


    /**
     * 消息列表
     *
     * @param map
     * @return
     */
    @POST("Home/msgList")
    Observable<HttpResult<List<MsgListEntity>>> msgList(@Body Map map);
    /**
     * 消息列表未读消息数量
     *
     * @param map
     * @return
     */
    @POST("Home/msgUnreadNum")
    Observable<HttpResult<MsgUnreadNumEntity>> msgUnreadNum(@Body Map map);
    /**
     * 广告列表
     *
     * @param map
     * @return
     */
    @POST("Extend/adList")
    Observable<HttpResult<String>> adList(@Body Map map);

    /**
     * 被踢下线
     *
     * @param map
     * @return
     */
    @POST("user/f5Token")
    Observable<HttpResult<String>> f5Token(@Body Map map);

    /**
     * 拿房入口获取经纪人拨打电话
     *
     * @return
     */
    @POST("user/rentalEditor")
    Observable<HttpResult<List<String>>> rentalEditor(@Body Map map);

    /**
     * 发布房源接口
     *
     * @param map
     * @return
     */
    @POST("user/agencyAdd")
    Observable<HttpResult<List<String>>> agencyAdd(@Body Map map);

    /**
     * h5登录
     */
    @POST("Extend/licenseQualification")
    Observable<HttpResult<String>> licenseQualification(@Body Map map);

    /**
     * 获取店铺列表名称
     */
    @POST("extend/getBusinessDistrictList")
    Observable<HttpResult<List<BusinessDistrictListEntity>>> getBusinessDistrictList(@Body Map map);
    /**
     * The element type matches getBusinessDistrictList above, so both replies decode into
     * BusinessDistrictListEntity, and a field added for one list also appears, possibly unset, on
     * items of the other.
     */
    @POST("extend/getMetroList")
    Observable<HttpResult<List<BusinessDistrictListEntity>>> getMetroList(@Body Map map);

    /**
     * 店铺电话获取
     */
    @POST("extend/getBusinessMobile")
    Observable<HttpTwoResult<GetBusinessMobileEntity, GetBusinessMobileEntity>> getBusinessMobile(@Body Map map);

    /**
     * 移除收藏(房源)
     *
     * @param map
     * @return
     */
    @POST("user/collectionAdd")
    Observable<HttpResult<Integer>> collectionAdd(@Body Map map);

    /**
     * 收藏列表 接口
     *
     * @param map
     * @return
     */
    @POST("user/collectionList")
    Observable<HttpResult<List<HouseListEntity>>> collectionList(@Body Map map);

    /**
     * 上传二手房房源接口
     */
    @POST("user/addHousingSecond")
    Observable<HttpResult<String>> addHousingSecond(@Body Map map);

    /**
     * 上传出租房房源接口
     */
    @POST("user/addHousingRenting")
    Observable<HttpResult<String>> addHousingRenting(@Body Map map);

    /**
     * 提交写字楼房源接口
     */
    @POST("user/addHousingOfficeBuilding")
    Observable<HttpResult<String>> addHousingOffice(@Body Map map);

    /**
     * 发布二手房
     *
     * @return
     */
    @POST("home/addHousingSecond")
    Observable<HttpResult<List<String>>> addHousingSecondNew(@Body Map map);

    /**
     * 发布出租房
     *
     * @return
     */
    @POST("home/addHousingRenting")
    Observable<HttpResult<List<String>>> addHousingRentingNew(@Body Map map);

    /**
     * 发布写字楼房
     *
     * @return
     */
    @POST("home/addOfficeBuilding")
    Observable<HttpResult<List<String>>> addHousingOfficeNew(@Body Map map);

    /**
     * 修改二手房房源
     *
     * @return
     */
    @POST("home/editHousingSecond")
    Observable<HttpResult<List<String>>> editHousingSecond(@Body Map map);

    /**
     * 修改出租房房源
     *
     * @return
     */
    @POST("home/editHousingRenting")
    Observable<HttpResult<List<String>>> editHousingRenting(@Body Map map);

    /**
     * 修改写字楼房源
     *
     * @return
     */
    @POST("home/editOfficeBuilding")
    Observable<HttpResult<List<String>>> editOffice(@Body Map map);

    /**
     * 修改写字楼房源
     *
     * @return
     */
    @POST("user/officeBuildingEditor")
    Observable<HttpResult<List<String>>> officeBuildingEditor(@Body Map map);


    /**
     * 查看我的二手房源
     *
     * @return
     */
    @POST("home/seeHousingSecond")
    Observable<HttpResult<ReleaseEntity>> seeHousingSecond(@Body Map map);

    /**
     * 查看我的出租房源
     *
     * @return
     */
    @POST("home/seeHousingRenting")
    Observable<HttpResult<ReleaseEntity>> seeHousingRenting(@Body Map map);

    /**
     * 查看我的写字楼房源
     *
     * @return
     */
    @POST("home/seeOfficeBuilding")
    Observable<HttpResult<ReleaseEntity>> seeHousingOffice(@Body Map map);

    /**
     * 新房列表接口
     *
     * @return
     */
    @POST("home/newHousingNewList")
    Observable<HttpResult<List<HouseListEntity>>> newHousingNewList(@Body Map map);

    /**
     * 新房详情接口
     *
     * @return
     */
    @POST("home/newHousingNewView")
    Observable<HttpResult<NewHousingViewEntity>> newHousingNewView(@Body Map map);

    /**
     * 城市列表
     *
     * @return
     */
    @POST("Extend/letterCity")
    Observable<HttpResult<List<CityBean>>> letterCity(@Body Map map);

    /**
     * 获取小区下的楼栋号(租房用)
     *
     * @return
     */
    @POST("Extend/getBuilding")
    Observable<HttpResult<List<CellEntity>>> getBuilding(@Body Map map);

    /**
     * 获取楼栋下的门牌号(租房用)
     *
     * @return
     */
    @POST("Extend/getUnit")
    Observable<HttpResult<List<CellEntity>>> getUnit(@Body Map map);

    /**
     * 获取门牌号下的层数(租房用)
     *
     * @return
     */
    @POST("Extend/getFloorRoom")
    Observable<HttpResult<List<CellEntity>>> getFloorRoom(@Body Map map);
    /**
     * 搜索小区
     */
    @POST("Extend/searchCell")
    Observable<HttpResult<List<CellEntity>>> searchCell(@Body Map map);
    /**
     * 获取小区信息
     */
    @POST("Extend/getCell")
    Observable<HttpResult<List<CellEntity>>> getCell(@Body Map map);
    /**
     * 修改公司名称接口
     */
    @POST("extend/corporateName")
    Observable<HttpResult<CorporateNameEntity>> corporateName(@Body Map map);

    /**
     * 二手房应答列表接口
     */
    @POST("home/secondList")
    Observable<HttpResult<List<HouseListEntity>>> secondList(@Body Map map);

    /**
     * The route uses the Offer prefix, like userHomeOfferAdd and userHomeOfferList. The payload is
     * read as a single String rather than an entity.
     */
    @POST("Offer/isTalkToMe")
    Observable<HttpResult<String>> isTalkToMe(@Body Map map);

    /**
     * 二手房应答接口
     */
    @POST("Offer/userHomeOfferAdd")
    Observable<HttpResult<List<String>>> userHomeOfferAdd(@Body Map map);

    /**
     * 点击交提示次数接口
     */
    @POST("home/polishTime")
    Observable<HttpResult<List<String>>> polishTime(@Body Map map);

    /**
     * 提交体验
     */
    @POST("home/orderSeeHome")
    Observable<HttpResult<List<String>>> orderSeeHome(@Body Map map);

    /**
     * 点击交次数接口
     */
    @POST("user/isPolishNum")
    Observable<HttpResult<PolishEntity>> isPolishNum(@Body Map map);

    /**
     * 点击带看次数接口
     */
    @POST("user/isHomeNum")
    Observable<HttpResult<IsHomeNumEntity>> isHomeNum(@Body Map map);

    /**
     * 获取二手房的新邻居
     */
    @POST("home/newRoomStyleList")
    Observable<HttpResult<List<NewRoomStyleListEntity>>> newRoomStyleList(@Body Map map);

    /**
     * 二手房出价次数
     */
    @POST("user/isFirstDiscount")
    Observable<HttpResult<List<FirstDiscountEntity>>> isFirstDiscount(@Body Map map);

    /**
     * 二手房出价
     */
    @POST("Extend/helpDiscount")
    Observable<HttpResult<String>> helpDiscount(@Body Map map);

    /**
     * The matching route user/homeImgGet reads into HomeImgGetEntity, while this one only declares
     * a list of strings as its payload.
     */
    @POST("user/homeImgAdd")
    Observable<HttpResult<List<String>>> homeImgAdd(@Body Map map);

    /**
     * 获取二手房的新邻居列表
     */
    @POST("user/homeImgGet")
    Observable<HttpResult<HomeImgGetEntity>> homeImgGet(@Body Map map);

    /**
     * Returns a bare String payload, so callers must interpret its content themselves; no entity
     * class shapes it.
     */
    @POST("User/getUserIs")
    Observable<HttpResult<String>> getUserIs(@Body Map map);

    /**
     * Posts under the Extend prefix and decodes each element into HelpNewListEntity.
     */
    @POST("Extend/helpNewList")
    Observable<HttpResult<List<HelpNewListEntity>>> helpNewList(@Body Map map);

    /**
     * Shares the Extend/helpNew prefix with the list call above but returns a single
     * HelpNewDiscountEntity, not a list.
     */
    @POST("Extend/helpNewDiscount")
    Observable<HttpResult<HelpNewDiscountEntity>> helpNewDiscount(@Body Map map);

    /**
     * Its companion shareCouponStatus reads a ShareCouponStatusEntity, while this call only yields
     * a String payload.
     */
    @POST("User/shareCoupon")
    Observable<HttpResult<String>> shareCoupon(@Body Map map);

    /**
     * Decodes into ShareCouponStatusEntity, a different type from shareCoupon's String result.
     */
    @POST("User/shareCouponStatus")
    Observable<HttpResult<ShareCouponStatusEntity>> shareCouponStatus(@Body Map map);

    /**
     * The setter declares only a list of strings as its result; the stored value is read back
     * through getRemindCoupon below.
     */
    @POST("user/setRemindCoupon")
    Observable<HttpResult<List<String>>> setRemindCoupon(@Body Map map);

    /**
     * Reads into GetRemindCouponEntity, under the same lowercase user prefix as setRemindCoupon.
     */
    @POST("user/getRemindCoupon")
    Observable<HttpResult<GetRemindCouponEntity>> getRemindCoupon(@Body Map map);

    /**
     * Returns the coupons as a list of MyCouponEntity. The count comes from a separate route,
     * couponListNum, so the two replies can differ if they are fetched at different times.
     */
    @POST("user/couponList")
    Observable<HttpResult<List<MyCouponEntity>>> couponList(@Body Map map);

    /**
     * Decodes into CouponNumEntity, not a plain Integer as sessionListNum does.
     */
    @POST("user/couponListNum")
    Observable<HttpResult<CouponNumEntity>> couponListNum(@Body Map map);

    /**
     * The capitalized User prefix is kept as written; the order routes here all share it.
     */
    @POST("User/orderHomeList")
    Observable<HttpResult<List<OrderListEntity>>> orderHomeList(@Body Map map);

    /**
     * Deletion declares only a list of strings as its result, so callers learn the outcome from
     * the wrapper rather than from an entity.
     */
    @POST("User/orderDel")
    Observable<HttpResult<List<String>>> orderDel(@Body Map map);

    /**
     * Reads one order into OrderViewEntity, the detail counterpart of orderHomeList's
     * OrderListEntity items.
     */
    @POST("User/orderHomeView")
    Observable<HttpResult<OrderViewEntity>> orderHomeView(@Body Map map);

    /**
     * The Java name is changeMobile, but the server sees user/editMobile; callers search for one
     * and the server logs show the other.
     */
    @POST("user/editMobile")
    Observable<HttpResult<List<String>>> changeMobile(@Body Map map);

    /**
     * Decodes into OrderNumEntity under the capitalized User prefix.
     */
    @POST("User/orderNum")
    Observable<HttpResult<OrderNumEntity>> orderNum(@Body Map map);

    /**
     * The Java name is weChatLogin while the route is user/threeLogin. It returns the same User
     * payload type as login, userInfo and bindMobile, so all four decode one entity.
     */
    @POST("user/threeLogin")
    Observable<HttpResult<User>> weChatLogin(@Body Map map);

    /**
     * The route user/threeLoginMobile maps to the Java name bindMobile and, like weChatLogin,
     * decodes a User.
     */
    @POST("user/threeLoginMobile")
    Observable<HttpResult<User>> bindMobile(@Body Map map);

    /**
     * The route Extend/version backs the Java name getAppNew and decodes into AppNewBean.
     */
    @POST("Extend/version")
    Observable<HttpResult<AppNewBean>> getAppNew(@Body Map map);

    /**
     * Returns the code as a bare String payload.
     */
    @POST("extend/getInviteCode")
    Observable<HttpResult<String>> getInviteCode(@Body Map map);

    /**
     * Declares only a list of strings as its result, like most write-style calls in this
     * interface.
     */
    @POST("user/setCity")
    Observable<HttpResult<List<String>>> setCity(@Body Map map);

    /**
     * Posts to user/cancellationSet with a list-of-strings result; nothing else here shares this
     * route.
     */
    @POST("user/cancellationSet")
    Observable<HttpResult<List<String>>> cancellationSet(@Body Map map);

    /**
     * Decodes into PromptTimeEntity under the lowercase extend prefix.
     */
    @POST("extend/promptTime")
    Observable<HttpResult<PromptTimeEntity>> promptTime(@Body Map map);


    /**
     * Starts the house prefix, which is also used by reserveList, consultant, newList, newView and
     * unitList.
     */
    @POST("house/reserve")
    Observable<HttpResult<List<String>>> reserve(@Body Map map);


    /**
     * Lists reservations as ReserveListEntity items from the house prefix.
     */
    @POST("house/reserveList")
    Observable<HttpResult<List<ReserveListEntity>>> reserveList(@Body Map map);

    /**
     * Returns a bare String from extend/isFree.
     */
    @POST("extend/isFree")
    Observable<HttpResult<String>> isFree(@Body Map map);

    /**
     * 获取指定条件的配置信息
     */
    @POST("Extend/getOption")
    Observable<HttpResult<OptionEntity>> getOption(@Body Map map);

    /**
     * 新发布二手房或者继承的访求"
     */
    @POST("user/getHousingDemand")
    Observable<HttpResult<GetHousingDemandBean>> getHousingDemand(@Body Map map);

    /**
     * The write counterpart of getHousingDemand; unlike the getter it returns no
     * GetHousingDemandBean, only a list of strings.
     */
    @POST("user/setHousingDemand")
    Observable<HttpResult<List<String>>> setHousingDemand(@Body Map map);

    /**
     * 省市下的城市列表的端口"
     *
     * @param map
     * @return
     */
    @POST("Extend/citySelect")
    Observable<HttpResult<List<CitySelectBean>>> citySelect(@Body Map map);

    /**
     * 新发布二手房的列表页"
     *
     * @param map
     * @return
     */
    @POST("user/getSalesman")
    Observable<HttpResult<List<GetSalesManEntity>>> getSalesman(@Body Map map);


    /**
     * Reads under the home prefix, while writeFollowUp posts under user; both route segments are
     * needed when tracing these calls.
     */
    @POST("home/followUpList")
    Observable<HttpResult<List<FollowUpListEntity>>> followUpList(@Body Map map);

    /**
     * 招商顾问联系方式
     *
     * @param map
     * @return
     */
    @POST("house/consultant")
    Observable<HttpResult<ConsultantEntity>> consultant(@Body Map map);

    /**
     * Decodes into CommissionEntity from extend/leaseSellownerCommission.
     */
    @POST("extend/leaseSellownerCommission")
    Observable<HttpResult<CommissionEntity>> leaseSellownerCommission(@Body Map map);

    /**
     * Returns a single PositioningCityEntity rather than a list.
     */
    @POST("extend/positioningCity")
    Observable<HttpResult<PositioningCityEntity>> positioningCity(@Body Map map);

    /**
     * Each screen route below decodes into its own entity class, so a change to one filter's reply
     * touches only that method.
     */
    @POST("extend/screenSecond")
    Observable<HttpResult<ScreenSecondEntity>> screenSecond(@Body Map map);

    /**
     * The Java name joinUs maps to extend/AddadviserSignUp, written with this exact
     * capitalization.
     */
    @POST("extend/AddadviserSignUp")
    Observable<HttpResult<List<String>>> joinUs(@Body Map map);

    /**
     * Like joinUs, it declares only a list of strings as its result.
     */
    @POST("extend/homeReportSignUp")
    Observable<HttpResult<List<String>>> homeReportSignUp(@Body Map map);

    /**
     * Decodes into ScreenNewEntity.
     */
    @POST("extend/screenNew")
    Observable<HttpResult<ScreenNewEntity>> screenNew(@Body Map map);

    /**
     * Decodes into ScreenRentingEntity.
     */
    @POST("extend/screenRenting")
    Observable<HttpResult<ScreenRentingEntity>> screenRenting(@Body Map map);

    /**
     * Decodes into ScreenQuartersEntity.
     */
    @POST("extend/screenQuarters")
    Observable<HttpResult<ScreenQuartersEntity>> screenQuarters(@Body Map map);

    /**
     * The route ends in screenOfficeBuilding and decodes into ScreenOfficeEntity.
     */
    @POST("extend/screenOfficeBuilding")
    Observable<HttpResult<ScreenOfficeEntity>> screenOfficeBuilding(@Body Map map);

    /**
     * Returns a bare String from extend/serviceTime.
     */
    @POST("extend/serviceTime")
    Observable<HttpResult<String>> serviceTime(@Body Map map);

    /**
     * 二手房列表接口
     */
    @POST("home/housingNewList")
    Observable<HttpResult<List<HouseListEntity>>> housingNewList(@Body Map map);

    /**
     * 新房列表接口
     */
    @POST("house/newList")
    Observable<HttpResult<List<HouseListEntity>>> newList(@Body Map map);

    /**
     * 新房详情接口
     */
    @POST("house/newView")
    Observable<HttpResult<NewHousingViewEntity>> newView(@Body Map map);

    /**
     * 新房户型列表接口
     */
    @POST("house/unitList")
    Observable<HttpResult<HouseTypeEntity>> unitList(@Body Map map);

    /**
     * 写字楼列表接口
     */
    @POST("home/officeBuildingList")
    Observable<HttpResult<List<HouseListEntity>>> officeBuildingList(@Body Map map);

    /**
     * 写字楼详情接口
     */
    @POST("home/officeBuildingView")
    Observable<HttpResult<OfficeViewEntity>> officeBuildingView(@Body Map map);

    /**
     * 出租列表接口
     */
    @POST("home/rentingList")
    Observable<HttpResult<List<HouseListEntity>>> rentingList(@Body Map map);

    /**
     * 出租详情接口
     */
    @POST("home/rentingView")
    Observable<HttpResult<RentingViewEntity>> rentingView(@Body Map map);

    /**
     * 二手房详情接口
     */
    @POST("home/secondView")
    Observable<HttpResult<SecondViewEntity>> secondView(@Body Map map);

    /**
     * 获取手机销售详情
     *
     * @param map
     * @return
     */
    @POST("home/salesmanHomepage")
    Observable<HttpResult<SalesManHomeEntity>> salesmanHomepage(@Body Map map);

    /**
     * 发房列表接口
     *
     * @param map
     * @return
     */
    @POST("home/salesmanHomepageList")
    Observable<HttpResult<List<SalesManHomeListEntity>>> salesmanHomepageList(@Body Map map);

    /**
     * Returns a list of CarouselEntity from the capitalized Extend prefix.
     */
    @POST("Extend/carouselList")
    Observable<HttpResult<List<CarouselEntity>>> carouselList(@Body Map map);

    /**
     * Posts under extend, unlike setHousingDemand, which posts under user; the two are separate
     * routes.
     */
    @POST("extend/setDemand")
    Observable<HttpResult<List<String>>> setDemand(@Body Map map);

    /**
     * Decodes into ServiceChargeEntity from the home prefix.
     */
    @POST("home/serviceCharge")
    Observable<HttpResult<ServiceChargeEntity>> serviceCharge(@Body Map map);

    /**
     * mall商城提交订单接口
     *
     * @return
     */
    @POST("User/orderPay")
    Observable<HttpResult<PayResultEntity>> orderPay(@Body Map map);

    /**
     * Returns a CreateChat payload, the same type createGroupChat decodes.
     */
    @POST("chat/createChat")
    Observable<HttpResult<CreateChat>> createChat(@Body Map map);

    /**
     * 二手房列表接口
     */
    @POST("home/indexHomeLsit")
    Observable<HttpResult<List<HouseListEntity>>> indexHomeLsit(@Body Map map);

    /**
     * This route and homeQuartersBuildingView both decode into QuartersViewEntity, so that class
     * must fit both replies.
     */
    @POST("home/homeQuartersView")
    Observable<HttpResult<QuartersViewEntity>> homeQuartersView(@Body Map map);

    /**
     * Shares QuartersViewEntity with homeQuartersView above.
     */
    @POST("home/homeQuartersBuildingView")
    Observable<HttpResult<QuartersViewEntity>> homeQuartersBuildingView(@Body Map map);

    /**
     * Decodes into HouseListEntity, the element type shared by most house-list methods here,
     * including collectionList, secondList, rentingList and officeBuildingList.
     */
    @POST("home/homeQuarters")
    Observable<HttpResult<List<HouseListEntity>>> homeQuarters(@Body Map map);

    /**
     * Returns a single QuartersAdviserEntity.
     */
    @POST("home/quartersAdviser")
    Observable<HttpResult<QuartersAdviserEntity>> quartersAdviser(@Body Map map);

    /**
     * One of three homeQuarters list routes that all decode HouseListEntity items.
     */
    @POST("home/homeQuartersViewSecond")
    Observable<HttpResult<List<HouseListEntity>>> homeQuartersViewSecond(@Body Map map);

    /**
     * Same element type as the other homeQuarters list routes; only the path differs.
     */
    @POST("home/homeQuartersViewRenting")
    Observable<HttpResult<List<HouseListEntity>>> homeQuartersViewRenting(@Body Map map);

    /**
     * Same element type as the other homeQuarters list routes; only the path differs.
     */
    @POST("home/homeQuartersBuildingViewRenting")
    Observable<HttpResult<List<HouseListEntity>>> homeQuartersBuildingViewRenting(@Body Map map);

    /**
     * Decodes into UnreadMsgListEntity from the chat prefix.
     */
    @POST("chat/undoMessageList")
    Observable<HttpResult<UnreadMsgListEntity>> undoMessageList(@Body Map map);

    /**
     * Uses the Offer prefix and returns a single UserHomeOfferListEntity wrapper rather than a
     * list.
     */
    @POST("Offer/userHomeOfferList")
    Observable<HttpResult<UserHomeOfferListEntity>> userHomeOfferList(@Body Map map);

    /**
     * Returns MsgChatListEntity items; synchronizationMessage decodes the same element type.
     */
    @POST("chat/sessionList")
    Observable<HttpResult<List<MsgChatListEntity>>> sessionList(@Body Map map);

    /**
     * Returns an Integer payload under Home, although the session list itself is fetched under
     * chat.
     */
    @POST("Home/sessionListNum")
    Observable<HttpResult<Integer>> sessionListNum(@Body Map map);

    /**
     * Uses a capitalized Chat prefix, while the other chat routes use lowercase chat.
     */
    @POST("Chat/delMsgList")
    Observable<HttpResult<List<String>>> delMsgList(@Body Map map);

    /**
     * Returns CreateChat, the same type as createChat.
     */
    @POST("chat/createGroupChat")
    Observable<HttpResult<CreateChat>> createGroupChat(@Body Map map);

    /**
     * 同步消息
     */
    @POST("chat/synchronizationMessage")
    Observable<HttpResult<List<MsgChatListEntity>>> synchronizationMessage(@Body Map map);

    /**
     * Decodes into LoginDeviceNumberEntity from the capitalized Extend prefix.
     */
    @POST("Extend/getLoginDeviceNumber")
    Observable<HttpResult<LoginDeviceNumberEntity>> getLoginDeviceNumber(@Body Map map);


    /**
     * Decodes into UserNumberInfoEntity under the capitalized User prefix.
     */
    @POST("User/userNumberInfo")
    Observable<HttpResult<UserNumberInfoEntity>> userNumberInfo(@Body Map map);




    /**
     * Posts to the same route as browseQuartersRecords but reads the list as BrowseRecordsEntity.
     * The caller chooses the element type, presumably by what it puts in the map, so the body must
     * match the entity it reads.
     */
    @POST("user/browseRecords")
    Observable<HttpResult<List<BrowseRecordsEntity>>> browseRecords(@Body Map map);

    /**
     * Shares the user/browseRecords route with browseRecords but decodes items into
     * BrowseQuartersRecordsEntity.
     */
    @POST("user/browseRecords")
    Observable<HttpResult<List<BrowseQuartersRecordsEntity>>> browseQuartersRecords(@Body Map map);

    /**
     * Starts the Village prefix group. Each config route decodes into its own entity.
     */
    @POST("Village/configRentSeeking")
    Observable<HttpResult<ConfigRentSeekingEntity>> configRentSeeking(@Body Map map);
    /**
     * The route says configSharing while the entity is ConfigJoinRentEntity; the add, edit, get
     * and see calls for Sharing routes likewise use JoinRent in their Java names.
     */
    @POST("Village/configSharing")
    Observable<HttpResult<ConfigJoinRentEntity>> configSharing(@Body Map map);
    /**
     * Decodes into ConfigWholeRentEntity.
     */
    @POST("Village/configWholeRent")
    Observable<HttpResult<ConfigWholeRentEntity>> configWholeRent(@Body Map map);

    /**
     * Returns the same VillageAttendantListEntity items as villageAttendantList, from a different
     * route.
     */
    @POST("Village/villageAttendantIdList")
    Observable<HttpResult<List<VillageAttendantListEntity>>> villageAttendantIdList(@Body Map map);

    /**
     * The three add routes all decode into ReleaseSuccessEntity, so that class must fit each
     * reply.
     */
    @POST("Village/addRentSeeking")
    Observable<HttpResult<ReleaseSuccessEntity>> addRentSeeking(@Body Map map);
    /**
     * The route Village/addSharing backs the Java name addJoinRent.
     */
    @POST("Village/addSharing")
    Observable<HttpResult<ReleaseSuccessEntity>> addJoinRent(@Body Map map);
    /**
     * Returns ReleaseSuccessEntity, like the other add and edit routes.
     */
    @POST("Village/addWholeRent")
    Observable<HttpResult<ReleaseSuccessEntity>> addWholeRent(@Body Map map);

    /**
     * The edit routes mirror the add routes and return the same ReleaseSuccessEntity.
     */
    @POST("Village/editRentSeeking")
    Observable<HttpResult<ReleaseSuccessEntity>> editRentSeeking(@Body Map map);
    /**
     * The route Village/editSharing backs the Java name editJoinRent.
     */
    @POST("Village/editSharing")
    Observable<HttpResult<ReleaseSuccessEntity>> editJoinRent(@Body Map map);
    /**
     * Returns ReleaseSuccessEntity.
     */
    @POST("Village/editWholeRent")
    Observable<HttpResult<ReleaseSuccessEntity>> editWholeRent(@Body Map map);

    /**
     * Shares its element type with villageAttendantIdList.
     */
    @POST("Village/villageAttendantList")
    Observable<HttpResult<List<VillageAttendantListEntity>>> villageAttendantList(@Body Map map);

    /**
     * Posts to Village/browseRecords, distinct from user/browseRecords, and reads
     * WholeRentListEntity items.
     */
    @POST("Village/browseRecords")
    Observable<HttpResult<List<WholeRentListEntity>>> villageBrowseRecords(@Body Map map);

    /**
     * Returns an Integer payload, as collectionAdd does under the user prefix.
     */
    @POST("Village/collectionAdd")
    Observable<HttpResult<Integer>> villageCollectionAdd(@Body Map map);
    /**
     * Declares only a list of strings as its result.
     */
    @POST("Village/directRentDel")
    Observable<HttpResult<List<String>>> directRentDel(@Body Map map);
    /**
     * Declares only a list of strings as its result.
     */
    @POST("Village/directRentOff")
    Observable<HttpResult<List<String>>> directRentOff(@Body Map map);
    /**
     * The route Village/getSharing backs the Java name getJoinRent. The three get routes all
     * decode into WholeRentEntity.
     */
    @POST("Village/getSharing")
    Observable<HttpResult<WholeRentEntity>> getJoinRent(@Body Map map);
    /**
     * Returns WholeRentEntity.
     */
    @POST("Village/getRentSeeking")
    Observable<HttpResult<WholeRentEntity>> getRentSeeking(@Body Map map);
    /**
     * Returns WholeRentEntity.
     */
    @POST("Village/getWholeRent")
    Observable<HttpResult<WholeRentEntity>> getWholeRent(@Body Map map);
    /**
     * The route Village/seeSharing backs the Java name seeJoinRent. The see routes all decode into
     * WholeRentDetailEntity, not the WholeRentEntity the get routes use.
     */
    @POST("Village/seeSharing")
    Observable<HttpResult<WholeRentDetailEntity>> seeJoinRent(@Body Map map);
    /**
     * Returns WholeRentDetailEntity.
     */
    @POST("Village/seeRentSeeking")
    Observable<HttpResult<WholeRentDetailEntity>> seeRentSeeking(@Body Map map);
    /**
     * Returns WholeRentDetailEntity.
     */
    @POST("Village/seeWholeRent")
    Observable<HttpResult<WholeRentDetailEntity>> seeWholeRent(@Body Map map);


    /**
     * Decodes the same CellEntity items as Extend/getCell, but from the Village prefix.
     */
    @POST("Village/getCell")
    Observable<HttpResult<List<CellEntity>>> villageGetCell(@Body Map map);

    /**
     * Decodes WholeRentListEntity items, like directRentList and villageCollectionList.
     */
    @POST("Village/villageZzbList")
    Observable<HttpResult<List<WholeRentListEntity>>> villageZzbList(@Body Map map);

    /**
     * Shares WholeRentListEntity with the other Village list routes.
     */
    @POST("Village/directRentList")
    Observable<HttpResult<List<WholeRentListEntity>>> directRentList(@Body Map map);

    /**
     * Decodes into VillageUserInfoEntity; commissionerInfo uses a different route,
     * Village/getUserInfo.
     */
    @POST("Village/userInfo")
    Observable<HttpResult<VillageUserInfoEntity>> villageUserInfo(@Body Map map);

    /**
     * The Java name searchConfig has no village prefix, but the route is under Village and decodes
     * ScreenVillageEntity.
     */
    @POST("Village/searchConfig")
    Observable<HttpResult<ScreenVillageEntity>> searchConfig(@Body Map map);

    /**
     * Returns CellEntity items, the same type as Extend/searchCell.
     */
    @POST("Village/searchCell")
    Observable<HttpResult<List<CellEntity>>> villageSearchCell(@Body Map map);


    /**
     * Declares only a list of strings as its result.
     */
    @POST("Village/setMoney")
    Observable<HttpResult<List<String>>> setMoney(@Body Map map);

    /**
     * Decodes into CountMsgEntity.
     */
    @POST("Village/countMsg")
    Observable<HttpResult<CountMsgEntity>> countMsg(@Body Map map);

    /**
     * Reads WholeRentListEntity items, unlike user/collectionList, which reads HouseListEntity.
     */
    @POST("Village/collectionList")
    Observable<HttpResult<List<WholeRentListEntity>>> villageCollectionList(@Body Map map);

    /**
     * Declares only a list of strings as its result.
     */
    @POST("Village/villageComplaint")
    Observable<HttpResult<List<String>>> villageComplaint(@Body Map map);

    /**
     * Declares only a list of strings as its result.
     */
    @POST("Village/villageComplaintAdd")
    Observable<HttpResult<List<String>>> villageComplaintAdd(@Body Map map);


    /**
     * Declares only a list of strings as its result.
     */
    @POST("Village/applyAttendant")
    Observable<HttpResult<List<String>>> applyAttendant(@Body Map map);

    /**
     * Declares only a list of strings as its result.
     */
    @POST("Village/browseDel")
    Observable<HttpResult<List<String>>> browseDel(@Body Map map);

    /**
     * The route mirrors extend/getBusinessDistrictList but under the Village prefix.
     */
    @POST("Village/getBusinessDistrictList")
    Observable<HttpResult<List<BusinessDistrictListEntity>>> villageGetBusinessDistrictList(@Body Map map);


    /**
     * The route Village/getUserInfo backs the Java name commissionerInfo and decodes into
     * CommissonerInfoEntity.
     */
    @POST("Village/getUserInfo")
    Observable<HttpResult<CommissonerInfoEntity>> commissionerInfo(@Body Map map);

    /**
     * The same final segment exists under Village; this method targets the user prefix.
     */
    @POST("user/complaintSalesman")
    Observable<HttpResult<List<String>>> complaintSalesman(@Body Map map);

    /**
     * The route Village/complaintSalesman backs the Java name complaintCommissioner.
     */
    @POST("Village/complaintSalesman")
    Observable<HttpResult<List<String>>> complaintCommissioner(@Body Map map);

    /**
     * Decodes into GroupInfoEntity from the chat prefix.
     */
    @POST("chat/groupInfo")
    Observable<HttpResult<GroupInfoEntity>> groupInfo(@Body Map map);


    /**
     * Declares only a list of strings as its result.
     */
    @POST("chat/groupUpdate")
    Observable<HttpResult<List<String>>> groupUpdate(@Body Map map);

    /**
     * Declares only a list of strings as its result.
     */
    @POST("chat/groupQuit")
    Observable<HttpResult<List<String>>> groupQuit(@Body Map map);

    /**
     * Returns NewBuildingListEntity items from home/newBuildingList.
     */
    @POST("home/newBuildingList")
    Observable<HttpResult<List<NewBuildingListEntity>>> newBuildingList(@Body Map map);

}
