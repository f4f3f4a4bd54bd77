/*
 * Builds the fixed option, filter and placeholder lists that the app's pickers, filter bars, forms
 * and list screens display. Each public static method allocates a new ArrayList on every call, so
 * a caller may change its list, for example toggling a flag on an entry, without affecting any
 * other caller; the class holds no fields and no state is shared between calls. Most lists are
 * hard-coded labels paired with numeric or string ids. A few are generated by loops from a count
 * or from the current calendar year, and a few depend on DateUtils. createFilterEntity and
 * createFollowUpEntity pick their content from a string key, and no call order is required.
 */
package com.alribex.RealEstate.utils;

import com.alribex.RealEstate.entity.CarouselEntity;
import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.rent_house.entity.HouseConfigurationEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.HouseNumberEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.mine.entity.AreaEntity;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.FeedbackItemEntity;
import com.alribex.RealEstate.ui.mine.entity.RoomCardItemEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so it is used without creating an instance.
 */
public class CreateDataUtils {
    // 测试数据
    public static List<String> createData(int i) {
        // Returns i empty strings, which gives an adapter a row count with no real content; when i
        // is zero or negative the loop never runs and the list is empty.
        List<String> data = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            data.add("");
        }
        return data;
    }


    // 轮播图
    public static List<CarouselEntity> createBannerEntity(int i) {
        // Creates i default CarouselEntity objects for the banner; i of zero or less yields an
        // empty list.
        List<CarouselEntity> data = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            data.add(new CarouselEntity());
        }
        return data;
    }

    // 反馈问题类型
    public static List<FeedbackItemEntity> createFeedbackType() {
        // Five feedback categories in display order, each built with false as its second argument.
        List<FeedbackItemEntity> data = new ArrayList<>();
        data.add(new FeedbackItemEntity("基础问题", false));
        data.add(new FeedbackItemEntity("功能问题", false));
        data.add(new FeedbackItemEntity("账号问题", false));
        data.add(new FeedbackItemEntity("体验问题", false));
        data.add(new FeedbackItemEntity("其他问题", false));
        return data;
    }

    // 投诉经纪人原因类型
    public static List<FeedbackItemEntity> createComlaintCommissioner() {
        // Five complaint reasons about an agent; the list differs from createComlaintType only in
        // its third entry.
        List<FeedbackItemEntity> data = new ArrayList<>();
        data.add(new FeedbackItemEntity("态度恶劣", false));
        data.add(new FeedbackItemEntity("污言秽语", false));
        data.add(new FeedbackItemEntity("不合理费用", false));
        data.add(new FeedbackItemEntity("带看虚假房源", false));
        data.add(new FeedbackItemEntity("无故爽约", false));
        return data;
    }

    public static List<FeedbackItemEntity> createComlaintType() {
        // Same shape as createComlaintCommissioner, but the third entry is about luring the user
        // into an offline deal instead of an unreasonable fee.
        List<FeedbackItemEntity> data = new ArrayList<>();
        data.add(new FeedbackItemEntity("态度恶劣", false));
        data.add(new FeedbackItemEntity("污言秽语", false));
        data.add(new FeedbackItemEntity("引诱线下交易", false));
        data.add(new FeedbackItemEntity("带看虚假房源", false));
        data.add(new FeedbackItemEntity("无故爽约", false));

        return data;
    }


    // 首套，二套
    public static List<RoomCardItemEntity> createFirstSetEntity() {
        // Ids are the strings "1" and "2", not numbers, so callers comparing ids must compare
        // strings.
        List<RoomCardItemEntity> data = new ArrayList<>();
        data.add(new RoomCardItemEntity("1", "首套"));
        data.add(new RoomCardItemEntity("2", "二套"));

        return data;
    }


    public static List<FilterTypeEntity> createBedroomsEntity() {
        // Ids run 1 to 5, and id 5 stands for five bedrooms or more.
        List<FilterTypeEntity> data = new ArrayList<>();
        data.add(new FilterTypeEntity(1, "1居"));
        data.add(new FilterTypeEntity(2, "2居"));
        data.add(new FilterTypeEntity(3, "3居"));
        data.add(new FilterTypeEntity(4, "4居"));
        data.add(new FilterTypeEntity(5, "5居+"));
        return data;
    }

    public static List<FilterTypeEntity> createMeasureEntity() {
        // Eight area bands with ids 1 to 8; createFilterEntity("6") has the same labels but
        // numbers them 0 to 7, so ids from the two lists must not be mixed.
        List<FilterTypeEntity> data = new ArrayList<>();
        data.add(new FilterTypeEntity(1, "50㎡以下"));
        data.add(new FilterTypeEntity(2, "50㎡-70㎡"));
        data.add(new FilterTypeEntity(3, "70㎡-90㎡"));
        data.add(new FilterTypeEntity(4, "90㎡-110㎡"));
        data.add(new FilterTypeEntity(5, "110㎡-140㎡"));
        data.add(new FilterTypeEntity(6, "140㎡-170㎡"));
        data.add(new FilterTypeEntity(7, "170㎡-200㎡"));
        data.add(new FilterTypeEntity(8, "200㎡以上"));
        return data;
    }

    public static List<FilterTypeEntity> createPreferenceEntity() {
        // Five preference tags with ids 1 to 5 in display order.
        List<FilterTypeEntity> data = new ArrayList<>();
        data.add(new FilterTypeEntity(1, "南北通透"));
        data.add(new FilterTypeEntity(2, "朝南"));
        data.add(new FilterTypeEntity(3, "精装修"));
        data.add(new FilterTypeEntity(4, "满五年"));
        data.add(new FilterTypeEntity(5, "近地铁"));
        return data;
    }

    public static List<FilterTypeEntity> createPurposeEntity() {
        // Purchase purposes with ids 1 to 5; createUseEntity holds the same labels as plain
        // strings in the same order.
        List<FilterTypeEntity> data = new ArrayList<>();
        data.add(new FilterTypeEntity(1, "刚需"));
        data.add(new FilterTypeEntity(2, "结婚"));
        data.add(new FilterTypeEntity(3, "养老"));
        data.add(new FilterTypeEntity(4, "改善"));
        data.add(new FilterTypeEntity(5, "教育"));

        return data;

    }

    public static List<FilterTypeEntity> createHowLongEntity() {
        // Four purchase time frames with ids 1 to 4.
        List<FilterTypeEntity> data = new ArrayList<>();
        data.add(new FilterTypeEntity(1, "1个月内"));
        data.add(new FilterTypeEntity(2, "6个月"));
        data.add(new FilterTypeEntity(3, "1年内"));
        data.add(new FilterTypeEntity(4, "1年后"));
        return data;

    }

    // 消息
    public static List<MsgChatListEntity> createMsgEntity() {
        List<MsgChatListEntity> data = new ArrayList<>();
        // Always produces exactly ten default MsgChatListEntity rows for the message list.
        for (int i = 0; i < 10; i++) {
            data.add(new MsgChatListEntity());
        }
        return data;

    }


    // 年限
    public static List<String> createYearEntity() {
        // Seven labels from one year to seven years; the list has no ids, so a caller's selected
        // index 0 maps to "1年".
        List<String> data = new ArrayList<>();
        data.add("1年");
        data.add("2年");
        data.add("3年");
        data.add("4年");
        data.add("5年");
        data.add("6年");
        data.add("7年");
        return data;
    }

    public static List<String> createPropertyEntity() {
        // Five numbered placeholder labels for the property-status picker.
        List<String> data = new ArrayList<>();
        data.add("产权情况1");
        data.add("产权情况2");
        data.add("产权情况3");
        data.add("产权情况4");
        data.add("产权情况5");
        return data;
    }

    public static List<String> createTowardsEntity() {
        // Same five orientations in the same order as createFilterEntity("8"), so index i here
        // equals id i there.
        List<String> data = new ArrayList<>();
        data.add("南北");
        data.add("朝南");
        data.add("朝东");
        data.add("朝北");
        data.add("朝西");
        return data;
    }

    public static List<String> createBuildTypeEntity() {
        // Four building types as plain strings; the position in the list is the only key.
        List<String> data = new ArrayList<>();
        data.add("普通住宅");
        data.add("高档住宅");
        data.add("公寓式住宅");
        data.add("别墅");
        return data;
    }

    public static List<String> createElevatorEntity() {
        // Two options, "有" at index 0 and "无" at index 1.
        List<String> data = new ArrayList<>();
        data.add("有");
        data.add("无");
        return data;
    }

    public static List<String> createAgeEntity() {
        // Five construction-era labels, oldest first.
        List<String> data = new ArrayList<>();
        data.add("80年代前");
        data.add("80年代");
        data.add("90年代");
        data.add("00年代");
        data.add("10年代");
        return data;
    }

    public static List<String> createUseEntity() {
        // Same labels as createPurposeEntity in the same order, so index i here corresponds to id
        // i + 1 there.
        List<String> data = new ArrayList<>();
        data.add("刚需");
        data.add("结婚");
        data.add("养老");
        data.add("改善");
        data.add("教育");
        return data;
    }


    // 售价最低
    public static List<RoomCardItemEntity> createLowestPrice() {
        List<RoomCardItemEntity> data = new ArrayList<>();
        // The loop runs 21 times, for i from 0 to 20; each entry uses i as its id and i * 50 as
        // the label in units of 万, so i = 0 gives "0万" and i = 20 gives "1000万".
        for (int i = 0; i <= 20; i++) {
            data.add(new RoomCardItemEntity(i + "", i * 50 + "万"));
        }
        return data;

    }

    // 售价最高
    public static List<RoomCardItemEntity> createHighestPrice() {
        List<RoomCardItemEntity> data = new ArrayList<>();
        // The first entry, id "0", means no upper limit, replacing the "0万" that the lowest-price
        // list has at that position.
        data.add(new RoomCardItemEntity("0", "不限"));
        // Starts at 1 so the ids line up with createLowestPrice: id "3" is "150万" in both lists.
        for (int i = 1; i <= 20; i++) {
            data.add(new RoomCardItemEntity(i + "", i * 50 + "万"));
        }
        return data;

    }


    // 区域
    public static List<AreaEntity> createAreaTypeEntity() {
        List<AreaEntity> data = new ArrayList<>();
        // Two area modes, by district or by metro line, with string ids "1" and "2".
        data.add(new AreaEntity("1", "城区"));
        data.add(new AreaEntity("2", "地铁"));
        return data;
    }

    public static List<AreaEntity> createAreaEntity() {
        List<AreaEntity> data = new ArrayList<>();
        // Id "0" is the unrestricted choice and sits first, ahead of six districts with ids "1" to
        // "6".
        data.add(new AreaEntity("0", "不限"));
        data.add(new AreaEntity("1", "罗湖区"));
        data.add(new AreaEntity("2", "福田区"));
        data.add(new AreaEntity("3", "南山区"));
        data.add(new AreaEntity("4", "盐田区"));
        data.add(new AreaEntity("5", "宝安区"));
        data.add(new AreaEntity("6", "龙岗区"));
        return data;
    }

    public static List<AreaEntity> createAreaBodyEntity() {
        List<AreaEntity> data = new ArrayList<>();
        // Same layout as createAreaEntity: id "0" means unrestricted, followed by six
        // neighbourhoods with ids "1" to "6".
        data.add(new AreaEntity("0", "不限"));
        data.add(new AreaEntity("1", "百仕达"));
        data.add(new AreaEntity("2", "布心"));
        data.add(new AreaEntity("3", "春风路"));
        data.add(new AreaEntity("4", "翠竹"));
        data.add(new AreaEntity("5", "地王"));
        data.add(new AreaEntity("6", "东门"));
        return data;
    }


    // 楼栋
    public static List<String> createBuildEntity() {
        List<String> data = new ArrayList<>();
        // The bound is exclusive, so the list holds five buildings, "1栋" to "5栋".
        for (int i = 1; i < 6; i++) {
            data.add(i + "栋");
        }
        return data;

    }


    // 单元号
    public static List<String> createUnitEntity() {
        List<String> data = new ArrayList<>();
        // Five units, "1单元" to "5单元", produced the same way as the building list.
        for (int i = 1; i < 6; i++) {
            data.add(i + "单元");
        }
        return data;

    }


    // 楼层
    public static List<HouseNumberEntity> createLayerEntity() {
        List<HouseNumberEntity> data = new ArrayList<>();
        // The bound is exclusive, so i runs from 1 to 14, giving fourteen floor entries, each
        // built with false as its second argument.
        for (int i = 1; i < 15; i++) {
            data.add(new HouseNumberEntity(i + "层", false));
        }
        return data;

    }

    // 配套设施
    public static List<FeedbackItemEntity> createFacilitiesEntity() {
        List<FeedbackItemEntity> data = new ArrayList<>();
        // Ten facility labels, each built with false; createHouseConfigurationEntity holds the
        // same ten items in a different order.
        data.add(new FeedbackItemEntity("床", false));
        data.add(new FeedbackItemEntity("洗衣机", false));
        data.add(new FeedbackItemEntity("电视机", false));
        data.add(new FeedbackItemEntity("空调", false));
        data.add(new FeedbackItemEntity("冰箱", false));
        data.add(new FeedbackItemEntity("沙发", false));
        data.add(new FeedbackItemEntity("衣柜", false));
        data.add(new FeedbackItemEntity("网络", false));
        data.add(new FeedbackItemEntity("热水器", false));
        data.add(new FeedbackItemEntity("天然气", false));
        return data;

    }

    // 经纪人评价
    public static List<FeedbackItemEntity> createEvaluateLabel() {
        List<FeedbackItemEntity> data = new ArrayList<>();
        // Six evaluation labels for an agent, each built with false as its second argument.
        data.add(new FeedbackItemEntity("真诚不隐瞒", false));
        data.add(new FeedbackItemEntity("专业知识精通", false));
        data.add(new FeedbackItemEntity("熟悉房源", false));
        data.add(new FeedbackItemEntity("热情友好", false));

        data.add(new FeedbackItemEntity("态度诚恳", false));
        data.add(new FeedbackItemEntity("专业知识精通", false));
        return data;
    }


    // 房源配置情况
    public static List<HouseConfigurationEntity> createHouseConfigurationEntity() {
        List<HouseConfigurationEntity> data = new ArrayList<>();
        // The string ids do not follow list order: "床" is seventh in the list but carries id "1",
        // so callers must read the id and not the position. Every entry starts with 0 as its third
        // argument.
        data.add(new HouseConfigurationEntity("洗衣机", "2", 0));
        data.add(new HouseConfigurationEntity("空调", "4", 0));
        data.add(new HouseConfigurationEntity("衣柜", "7", 0));
        data.add(new HouseConfigurationEntity("电视", "3", 0));
        data.add(new HouseConfigurationEntity("冰箱", "5", 0));
        data.add(new HouseConfigurationEntity("热水器", "9", 0));
        data.add(new HouseConfigurationEntity("床", "1", 0));
        data.add(new HouseConfigurationEntity("沙发", "6", 0));
        data.add(new HouseConfigurationEntity("网络", "8", 0));
        data.add(new HouseConfigurationEntity("天然气", "10", 0));
        return data;
    }


    /**
     * Returns the option set for one filter, selected by a string key from "1" to "23".
     */
    public static List<FilterTypeEntity> createFilterEntity(String filter) {
        List<FilterTypeEntity> data = new ArrayList<>();
        // A switch on a String throws NullPointerException when filter is null; any key without a
        // case matches nothing, so the method returns an empty list.
        switch (filter) {
            case "1":
                // Case "1" is a three-way sort: default order, then average price ascending, then
                // average price descending.
                data.add(new FilterTypeEntity(0, "默认排序"));
                data.add(new FilterTypeEntity(1, "均价从低到高"));
                data.add(new FilterTypeEntity(2, "均价从高到低"));
                break;
            case "2":  // 房源年限
                // In several sets, such as "2", "3", "4", "11" and "15", id 0 is the unrestricted
                // choice placed first; other sets, such as "5" and "6", use id 0 for a real value.
                data.add(new FilterTypeEntity(0, "不限"));
                data.add(new FilterTypeEntity(1, "5年以内"));
                data.add(new FilterTypeEntity(2, "10年以内"));
                data.add(new FilterTypeEntity(3, "15年以内"));
                data.add(new FilterTypeEntity(4, "20年以内"));
                data.add(new FilterTypeEntity(5, "20年以上"));
                break;
            case "3":  // 房源类型
                data.add(new FilterTypeEntity(0, "不限"));
                data.add(new FilterTypeEntity(1, "塔楼"));
                data.add(new FilterTypeEntity(2, "板楼"));
                data.add(new FilterTypeEntity(3, "塔板组合"));
                data.add(new FilterTypeEntity(4, "其他"));
                break;
            case "4":  // 售价
                data.add(new FilterTypeEntity(0, "不限"));
                data.add(new FilterTypeEntity(1, "2万以下"));
                data.add(new FilterTypeEntity(2, "2-3万"));
                data.add(new FilterTypeEntity(3, "3-4万"));
                data.add(new FilterTypeEntity(4, "4-5万"));
                data.add(new FilterTypeEntity(5, "5-6万"));
                data.add(new FilterTypeEntity(6, "6万以上"));
                break;
            case "5": //户型
                // Room-count ids start at 0 here, so "一室" is id 0; createBedroomsEntity gives one
                // bedroom id 1.
                data.add(new FilterTypeEntity(0, "一室"));
                data.add(new FilterTypeEntity(1, "两室"));
                data.add(new FilterTypeEntity(2, "三室"));
                data.add(new FilterTypeEntity(3, "四室"));
                data.add(new FilterTypeEntity(4, "五室"));
                data.add(new FilterTypeEntity(5, "五室以上"));
                break;
            case "6": // 面积
                data.add(new FilterTypeEntity(0, "50㎡以下"));
                data.add(new FilterTypeEntity(1, "50㎡-70㎡"));
                data.add(new FilterTypeEntity(2, "70㎡-90㎡"));
                data.add(new FilterTypeEntity(3, "90㎡-110㎡"));
                data.add(new FilterTypeEntity(4, "110㎡-140㎡"));
                data.add(new FilterTypeEntity(5, "140㎡-170㎡"));
                data.add(new FilterTypeEntity(6, "170㎡-200㎡"));
                data.add(new FilterTypeEntity(7, "200㎡以上"));
                break;
            case "7": // 房源特征
                data.add(new FilterTypeEntity(0, "近地铁"));
                data.add(new FilterTypeEntity(1, "满五年"));
                data.add(new FilterTypeEntity(2, "7日上新"));
                break;
            case "8": // 朝向
                data.add(new FilterTypeEntity(0, "南北"));
                data.add(new FilterTypeEntity(1, "朝南"));
                data.add(new FilterTypeEntity(2, "朝东"));
                data.add(new FilterTypeEntity(3, "朝北"));
                data.add(new FilterTypeEntity(4, "朝西"));
                break;
            case "9": // 楼层
                data.add(new FilterTypeEntity(0, "低楼层"));
                data.add(new FilterTypeEntity(1, "中楼层"));
                data.add(new FilterTypeEntity(2, "高楼层"));
                break;
            case "10": //装修
                data.add(new FilterTypeEntity(0, "精装修"));
                data.add(new FilterTypeEntity(1, "普通装修"));
                data.add(new FilterTypeEntity(2, "毛坯房"));
                break;
            case "11":  //租金
                data.add(new FilterTypeEntity(0, "不限"));
                // Rent bands are in yuan; the last band stops at 5000 and has no open-ended entry
                // above it.
                data.add(new FilterTypeEntity(1, "≤1000元"));
                data.add(new FilterTypeEntity(2, "1000元-1500元"));
                data.add(new FilterTypeEntity(3, "1500元-2000元"));
                data.add(new FilterTypeEntity(4, "2000元-3000元"));
                data.add(new FilterTypeEntity(5, "3000元-5000元"));
                break;
            case "12": // 综合排序
                data.add(new FilterTypeEntity(0, "综合排序"));
                data.add(new FilterTypeEntity(1, "最新发布"));
                data.add(new FilterTypeEntity(2, "价格(从低到高）"));
                data.add(new FilterTypeEntity(3, "价格(从高到低）"));
                data.add(new FilterTypeEntity(4, "面积(从小到大）"));
                data.add(new FilterTypeEntity(5, "面积(从大到小）"));

                break;

            case "13": // 面积
                // This second area set uses narrower bands, from 40㎡ or less up to 120㎡ or more,
                // than case "6".
                data.add(new FilterTypeEntity(0, "≤ 40㎡"));
                data.add(new FilterTypeEntity(1, "40㎡-60㎡"));
                data.add(new FilterTypeEntity(2, "60㎡-80㎡"));
                data.add(new FilterTypeEntity(3, "80㎡-100㎡"));
                data.add(new FilterTypeEntity(4, "100㎡-120㎡"));
                data.add(new FilterTypeEntity(5, "≥ 120㎡"));
                break;
            case "14": // 租期
                data.add(new FilterTypeEntity(0, "月租"));
                data.add(new FilterTypeEntity(1, "年租"));
                data.add(new FilterTypeEntity(2, "1个月起租"));
                data.add(new FilterTypeEntity(3, "1-3个月"));
                break;
            case "15": //想找几居
                // Unlike createBedroomsEntity, this set keeps both "5居" (id 5) and "5居+" (id 6),
                // after the unrestricted choice at id 0.
                data.add(new FilterTypeEntity(0, "不限"));
                data.add(new FilterTypeEntity(1, "1居"));
                data.add(new FilterTypeEntity(2, "2居"));
                data.add(new FilterTypeEntity(3, "3居"));
                data.add(new FilterTypeEntity(4, "4居"));
                data.add(new FilterTypeEntity(5, "5居"));
                data.add(new FilterTypeEntity(6, "5居+"));
                break;
            case "16": // 单价、开盘时间排序
                data.add(new FilterTypeEntity(0, "综合排序"));
                data.add(new FilterTypeEntity(1, "最新发布"));
                data.add(new FilterTypeEntity(2, "单价从低到高"));
                data.add(new FilterTypeEntity(3, "单价从高到低"));
                data.add(new FilterTypeEntity(4, "开盘时间顺序"));
                data.add(new FilterTypeEntity(5, "开盘时间倒序"));
                break;
            case "17": // 物业类型
                data.add(new FilterTypeEntity(0, "住宅"));
                data.add(new FilterTypeEntity(1, "别墅"));
                data.add(new FilterTypeEntity(2, "商业"));
                data.add(new FilterTypeEntity(3, "写字楼"));
                data.add(new FilterTypeEntity(4, "底商"));
                break;
            case "18": // 房源特征
                data.add(new FilterTypeEntity(0, "地铁沿线"));
                data.add(new FilterTypeEntity(1, "公交直达"));
                data.add(new FilterTypeEntity(2, "小户型"));
                data.add(new FilterTypeEntity(3, "现房"));
                data.add(new FilterTypeEntity(4, "低单价"));
                data.add(new FilterTypeEntity(5, "低总价"));
                data.add(new FilterTypeEntity(6, "复式"));
                break;
            case "19": // 销售状态
                data.add(new FilterTypeEntity(0, "在售"));
                data.add(new FilterTypeEntity(1, "未开盘"));
                data.add(new FilterTypeEntity(2, "售罄"));
                break;
            case "20": // 开发商
                // Eight developer names with ids 0 to 7 in display order.
                data.add(new FilterTypeEntity(0, "碧桂园"));
                data.add(new FilterTypeEntity(1, "万科地产"));
                data.add(new FilterTypeEntity(2, "中国恒大"));
                data.add(new FilterTypeEntity(3, "保利地产"));
                data.add(new FilterTypeEntity(4, "中海地产"));
                data.add(new FilterTypeEntity(5, "融创中国"));
                data.add(new FilterTypeEntity(6, "龙湖地产"));
                data.add(new FilterTypeEntity(7, "金地集团"));
                break;
            case "21": // 总价、单价、面积排序
                data.add(new FilterTypeEntity(0, "默认排序"));
                data.add(new FilterTypeEntity(1, "最新发布"));
                data.add(new FilterTypeEntity(2, "总价从低到高"));
                data.add(new FilterTypeEntity(3, "总价从高到低"));
                data.add(new FilterTypeEntity(4, "单价从低到高"));
                data.add(new FilterTypeEntity(5, "面积从大到小"));
                break;
            case "22": // 按时间排序
                // This set has no id 0, so its two time-sort options carry ids 1 and 2.
                data.add(new FilterTypeEntity(1, "按时间从近到远"));
                data.add(new FilterTypeEntity(2, "按时间从远到近"));
                break;
            case "23": // 租金、单价、面积排序
                // Ids are not in list order: the unit-price options (6 and 7) are listed before
                // the area options (4 and 5), so a selection must be mapped by id, not by index.
                data.add(new FilterTypeEntity(0, "默认排序"));
                data.add(new FilterTypeEntity(1, "按发布时间"));
                data.add(new FilterTypeEntity(2, "租金由低到高"));
                data.add(new FilterTypeEntity(3, "租金由高到低"));
                data.add(new FilterTypeEntity(6, "单价由低到高"));
                data.add(new FilterTypeEntity(7, "单价由高到低"));
                data.add(new FilterTypeEntity(4, "面积由小到大"));
                data.add(new FilterTypeEntity(5, "面积由大到小"));

                break;
        }
        return data;

    }


    public static List<String> createSecondUndercarriageEntity() {
        // Four reasons for taking a sale listing down; the first two are sale-specific and the
        // last two are shared with the rental version.
        List<String> data = new ArrayList<>();
        data.add("已售出");
        data.add("不想卖了");
        data.add("信息严重不符");
        data.add("其他");

        return data;
    }

    public static List<String> createRentUndercarriageEntity() {
        // Rental counterpart of createSecondUndercarriageEntity with the same last two reasons.
        List<String> data = new ArrayList<>();
        data.add("已出租");
        data.add("不想租了");
        data.add("信息严重不符");
        data.add("其他");

        return data;
    }


    public static List<String> createYear2() {
        // Reads the year from a Calendar in the default time zone and locale; the loop includes
        // both 1980 and the current year, so a current year Y yields Y - 1979 entries.
        int year = Calendar.getInstance().get(Calendar.YEAR);// 获取年份
        List<String> data = new ArrayList<>();

        for (int i = 1980; i <= year; i++) {
            data.add(i + "年");
        }
        return data;
    }

    public static List<String> createYear() {
        List<String> data = new ArrayList<>();
        // Builds seven labels for day offsets 0 to 6, each joining DateUtils.getOldDate2(i) with
        // the weekday that DateUtils.getWeek returns for DateUtils.getOldDate(i).
        for (int i = 0; i < 7; i++) {
            String date = DateUtils.getOldDate2(i);
            String week = DateUtils.getWeek(DateUtils.getOldDate(i));
            // Offset 0 gets the "today" suffix and offset 1 the "tomorrow" suffix; offsets 2 to 6
            // have no suffix.
            if (i == 0) {
                data.add(date + week + "(今天)");
            } else if (i == 1) {
                data.add(date + week + "(明天)");
            } else {
                data.add(date + week);

            }
        }

        return data;

    }

    public static List<OptionsItemEntity> createDegree() {
        List<OptionsItemEntity> data = new ArrayList<>();
        // Here "有" (yes) is id 2 and "没有" (no) is id 1.
        data.add(new OptionsItemEntity(2, "有"));
        data.add(new OptionsItemEntity(1, "没有"));
        return data;
    }

    public static List<OptionsItemEntity> createSoleHousing() {
        List<OptionsItemEntity> data = new ArrayList<>();
        // This yes/no pair uses the opposite numbering to createDegree: "是" is id 1 and "否" is id
        // 2.
        data.add(new OptionsItemEntity(1, "是"));
        data.add(new OptionsItemEntity(2, "否"));
        return data;
    }

    public static List<OptionsItemEntity> createIsLimit() {
        List<OptionsItemEntity> data = new ArrayList<>();
        // Follows createDegree's numbering, with "是" as id 2 and "否" as id 1, so each yes/no list
        // must be decoded by its own ids.
        data.add(new OptionsItemEntity(2, "是"));
        data.add(new OptionsItemEntity(1, "否"));
        return data;
    }

    public static List<OptionsItemEntity> createPet() {
        List<OptionsItemEntity> data = new ArrayList<>();
        // Follows createSoleHousing's numbering: "可以" (allowed) is id 1 and "不可以" (not allowed) is
        // id 2.
        data.add(new OptionsItemEntity(1, "可以"));
        data.add(new OptionsItemEntity(2, "不可以"));

        return data;
    }

    public static List<String> createSeeTime(int i) {
        List<String> data = new ArrayList<>();
        // Any positive i returns all three viewing slots.
        if (i > 0) {
            data.add("上午12:00点前");
            data.add("下午12:00-18:00");
            data.add("晚上18:00后");
        } else {
            // 12点
            if (DateUtils.isAfter12()) {
                data.add("上午12:00点前");
            }
            // 18点
            if (DateUtils.isAfter18()) {
                data.add("下午12:00-18:00");
            }

            data.add("晚上18:00后");

        }

        return data;
    }


    // 周边距离
    public static List<BusinessDistrictListEntity> createNearByEntity() {
        List<BusinessDistrictListEntity> data = new ArrayList<>();
        // The numbers match the labels in metres, so 1000 goes with "1km" and 1500 with "1.5km"; 0
        // is the unrestricted choice.
        data.add(new BusinessDistrictListEntity(0, "不限"));
        data.add(new BusinessDistrictListEntity(1000, "1km"));
        data.add(new BusinessDistrictListEntity(1500, "1.5km"));
        data.add(new BusinessDistrictListEntity(2000, "2km"));
        return data;
    }

    // 房源列表
    public static List<HouseListEntity> createHouseList() {
        List<HouseListEntity> data = new ArrayList<>();
        // Six HouseListEntity rows, each built with 0.
        for (int i = 0; i < 6; i++) {
            data.add(new HouseListEntity(0));
        }

        return data;
    }

    // 常用词
    public static List<String> createCommonWords() {
        List<String> data = new ArrayList<>();
        // Seven canned chat phrases offered as quick replies, in display order.
        data.add("你好，请问这个房子还在吗？");
        data.add("请问首付和贷款是多少？");
        data.add("这个小区或附件还有其他相似房源吗？");
        data.add("什么时候能够看房呢？");
        data.add("其他费用还有哪些？还有议价空间吗？");
        data.add("您好，我最近想看房，有好房推荐吗？");
        data.add("您好，想了解下房子？");

        return data;
    }


    // 房源跟进，"1" 为出售，其他为出租
    public static List<FilterTypeEntity> createFollowUpEntity(String filter) {
        List<FilterTypeEntity> data = new ArrayList<>();
        // The four entries with ids 1 to 4 are shared by both modes.
        data.add(new FilterTypeEntity(1, "家里有人在，可以随时过来看房"));
        data.add(new FilterTypeEntity(2, "房子还在，过来看房麻烦提前预约一下"));
        data.add(new FilterTypeEntity(3, "房子还在，价格可以商量"));
        data.add(new FilterTypeEntity(4, "房源信息真实，图片都是实拍"));
        // Calls equals on filter, so a null filter throws NullPointerException. "1" adds three
        // sale messages (ids 5 to 7) for seven entries in all; any other value adds one rental
        // message at id 5, for five entries. Id 5 therefore means different text in the two modes.
        if (filter.equals("1")) {
            data.add(new FilterTypeEntity(5, "房子已经出售，请金牌顾问下架房子"));
            data.add(new FilterTypeEntity(6, "我的房子买***钱，诚意想买可以谈"));
            data.add(new FilterTypeEntity(7, "我的房子最低***钱，诚信出售"));
        } else {
            data.add(new FilterTypeEntity(5, "房子已经出租，请金牌顾问下架房子"));

        }


        return data;

    }


    // 整租列表
    public static List<WholeRentListEntity> createWholeRentList() {
        List<WholeRentListEntity> data = new ArrayList<>();
        // Six WholeRentListEntity rows, each built with 0.
        for (int i = 0; i < 6; i++) {
            data.add(new WholeRentListEntity(0));
        }
        return data;
    }

    public static List<WholeRentListEntity> createWholeRentListEntity() {
        List<WholeRentListEntity> data = new ArrayList<>();
        // Ten WholeRentListEntity rows, each built with 1, unlike the six rows built with 0 in
        // createWholeRentList.
        for (int i = 0; i < 10; i++) {
            data.add(new WholeRentListEntity(1));
        }
        return data;
    }

    // 出租房间
    public static List<String> createRentalRoomEntity() {
        List<String> data = new ArrayList<>();
        // Four room options for a rental listing, as plain strings.
        data.add("主卧");
        data.add("次卧");
        data.add("小次卧");
        data.add("床架");


        return data;
    }


    // 租房期望
    public static List<FilterTypeEntity> createExpectEntity() {
        List<FilterTypeEntity> data = new ArrayList<>();
        // Eight tenant expectations with ids 1 to 8.
        data.add(new FilterTypeEntity(1, "不可养宠物"));
        data.add(new FilterTypeEntity(2, "不吸烟"));
        data.add(new FilterTypeEntity(3, "爱干净"));
        data.add(new FilterTypeEntity(4, "正当职业"));
        data.add(new FilterTypeEntity(5, "工作稳定"));
        data.add(new FilterTypeEntity(6, "一人住"));
        data.add(new FilterTypeEntity(7, "安静"));
        data.add(new FilterTypeEntity(8, "作息正常"));
        return data;

    }

    // 求租类型
    public static List<FilterTypeEntity> createRentSeekingTypeEntity() {
        List<FilterTypeEntity> data = new ArrayList<>();
        // Five rental-seeking types with ids 1 to 5, from shared rental up to whole flats of four
        // rooms or more.
        data.add(new FilterTypeEntity(1, "合租"));
        data.add(new FilterTypeEntity(2, "整租一室"));
        data.add(new FilterTypeEntity(3, "整租二室"));
        data.add(new FilterTypeEntity(4, "整租三室"));
        data.add(new FilterTypeEntity(5, "整租四室及以上"));
        return data;

    }

    // 求租 房源要求
    public static List<FilterTypeEntity> createHouseRequirementsEntity() {
        List<FilterTypeEntity> data = new ArrayList<>();
        // Seven housing requirements with ids 1 to 7.
        data.add(new FilterTypeEntity(1, "近地铁"));
        data.add(new FilterTypeEntity(2, "拎包入住"));
        data.add(new FilterTypeEntity(3, "要空房"));
        data.add(new FilterTypeEntity(4, "可养宠物"));
        data.add(new FilterTypeEntity(5, "独立阳台"));
        data.add(new FilterTypeEntity(6, "朝南"));
        data.add(new FilterTypeEntity(7, "有电梯"));

        return data;

    }

    public static List<String> createConstellationEntity() {
        // The twelve zodiac signs in calendar order, starting with Aries.
        List<String> data = new ArrayList<>();
        data.add("白羊座");
        data.add("金牛座");
        data.add("双子座");
        data.add("巨蟹座");
        data.add("狮子座");
        data.add("处女座");
        data.add("天秤座");
        data.add("天蝎座");
        data.add("射手座");
        data.add("摩羯座");
        data.add("水瓶座");
        data.add("双鱼座");

        return data;
    }

    // 看房费
    public static List<String> createTakeLookFeeEntity() {
        List<String> data = new ArrayList<>();
        // Twenty fee values from "10" to "200" in steps of 10, stored as numeric strings with no
        // unit; for example, i = 3 gives "30".
        for (int i = 1; i <= 20; i++) {
            data.add(i * 10 + "");
        }
        return data;
    }


    // 出生年
    public static List<String> createYearAgeEntity() {
        // The newest birth year offered is 18 years before the current calendar year.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 18;
        List<String> data = new ArrayList<>();
        // The loop includes both ends, so it yields 53 years, from 70 years back to 18 years back,
        // oldest first.
        for (int i = year - 52; i <= year; i++) {
            data.add(i + "");
        }

        return data;
    }

}
