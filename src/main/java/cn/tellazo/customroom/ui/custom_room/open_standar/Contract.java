package cn.tellazo.customroom.ui.custom_room.open_standar;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;

/**
 * The open standard wardrobe saves its scheme together with the door opening direction and the
 * door type.
 */
public interface Contract {

    /**
     * All three calls send the door opening direction and the door type along with the bean and
     * the scheme name. updateScheme also takes the id of the stored scheme it overwrites.
     */
    interface Presenter extends CommonContract.Presenter {
        void storeScheme(SchemesBean schemesBean, String schemeName, int doorDirection, int doorType);

        void updateScheme(SchemesBean schemesBean, String schemeName, String schemeId, int doorDirection, int doorType);

        void storeSchemeTemp(SchemesBean schemesBean, String schemeName, int doorDirection, int doorType);
    }
}
