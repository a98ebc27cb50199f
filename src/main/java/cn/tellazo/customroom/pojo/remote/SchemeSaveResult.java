/*
 * Holds the saved scheme's id, which Gson reads from a key named either id or temp_uuid.
 */
package cn.tellazo.customroom.pojo.remote;

import com.google.gson.annotations.SerializedName;

/**
 * 保存方案
 */
public class SchemeSaveResult {

    @SerializedName(alternate = "temp_uuid",value = "id")
    private String id;


    public String getId() {
        return id;
    }

    public SchemeSaveResult setId(String id) {
        this.id = id;
        return this;
    }
}
