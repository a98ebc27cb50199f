/*
 * Builds the toolbar title text for a demand screen: an optional publish prefix followed by the
 * name of one of eight demand types taken from DemandType.
 */
package cn.tellazo.operation;

import cn.tellazo.operation.pojo.DemandType;

public class CommonTitleUtil {


    /**
     * The prefix is added only when isPublish is true, and the type name follows it. For example,
     * true with MOVE_DOOR gives the prefix joined to the move-door label, while false with
     * TV_STAND gives the TV-stand label alone.
     */
    public static String getaddCommonTitle(boolean isPublish,int demandType){
        StringBuilder toolBarTitle = new StringBuilder();
        if(isPublish){
            toolBarTitle.append("发布需求-");
        }
        switch (demandType){
            case DemandType.IN_WALL_MOVE_DOOR:
                toolBarTitle.append("洞内(壁)衣柜");
                break;
            case DemandType.OUT_WALL_MOVEDOOR:
                toolBarTitle.append("独立移门衣柜");
                break;
            case DemandType.OPEN_STANDARD_DOOR:
                toolBarTitle.append("平板开门衣柜");
                break;
            case DemandType.MOVE_DOOR:
                toolBarTitle.append("移门定制");
                break;
            case DemandType.WRITING_TABLE:
                toolBarTitle.append("书柜+写字桌");
                break;
            case DemandType.BOOK_CABINET:
                toolBarTitle.append("书柜酒柜餐边柜");
                break;
            case DemandType.TV_STAND:
                toolBarTitle.append("客厅电视柜组合");
                break;
            case DemandType.PORCH_ARK:
                toolBarTitle.append("玄关洞内鞋柜");
                break;
            // A type outside the eight cases adds no name, so the result is just the prefix or no
            // text at all.
            default:
                toolBarTitle.append("");
                break;

        }
        return toolBarTitle.toString();
    }


}
