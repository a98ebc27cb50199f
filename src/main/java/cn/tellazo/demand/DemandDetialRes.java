package cn.tellazo.demand;

/**
 * Holds the wire codes and display strings shared by DemandDetailUtil.
 */
public class DemandDetialRes {

     /**
      * Package-private, so these codes are visible only inside cn.tellazo.demand.
      */
     interface Type {
        String TV_TYPE_GS = "GS";
        String TV_TYPE_TS = "TS";
    }

     /**
      * Display names paired with the codes above and with the 0/non-zero table direction values.
      */
     interface Name {
        String TV_NAME_GS = "挂式";
        String TV_NAME_TS = "台式";
        String TABLE_DIRECTOR_V = "垂直布局";
        String TABLE_DIRECTOR_H = "平行布局";
    }
}
