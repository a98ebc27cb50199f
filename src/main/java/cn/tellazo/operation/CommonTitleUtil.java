package cn.tellazo.operation;

public class CommonTitleUtil {


    /**
     * Builds the toolbar title; demandType is a single bit-flag value, and any value not listed
     * (including 0 or a combination of flags) yields only the "发布需求-" prefix or an empty string.
     */
    public static String getaddCommonTitle(boolean isPublish,int demandType){
        StringBuilder toolBarTitle = new StringBuilder();
        if(isPublish){
            toolBarTitle.append("发布需求-");
        }
        // Each case matches exactly one power of two, so combined flags fall through to default.
        switch (demandType){
            case 2:
                toolBarTitle.append("洞内(壁)衣柜");
                break;
            case 4:
                toolBarTitle.append("独立移门衣柜");
                break;
            case 8:
                toolBarTitle.append("平板开门衣柜");
                break;
            case 16:
                toolBarTitle.append("移门定制");
                break;
            case 32:
                toolBarTitle.append("书柜+写字桌");
                break;
            case 64:
                toolBarTitle.append("书柜酒柜餐边柜");
                break;
            case 128:
                toolBarTitle.append("客厅电视柜组合");
                break;
            case 256:
                toolBarTitle.append("玄关洞内鞋柜");
                break;
            default:
                toolBarTitle.append("");
                break;

        }
        return toolBarTitle.toString();
    }


}
