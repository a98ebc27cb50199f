/*
 * Wraps a list of program entries. Each entry has an int id, a name, an image path and a creation
 * time held as a long. The outer list is null until setProgram_list runs, and every setter stores
 * its argument as given.
 */
package cn.tellazo.dklibrary.pojo.home.remote;

import java.util.List;

/**
 * A page of the user's decoration programs.
 */
public class EZoneListResult {
    private List<ProgramListBean> program_list;

    public List<ProgramListBean> getProgram_list() {
        return program_list;
    }

    public void setProgram_list(List<ProgramListBean> program_list) {
        this.program_list = program_list;
    }

    public static class ProgramListBean {
        private int program_id;
        private String name;
        private String img_src;
        /**
         * A long, unlike the int times in the social classes, so its value is not limited to the
         * int range. This class does not fix its unit.
         */
        private long create_time;

        public int getProgram_id() {
            return program_id;
        }

        public void setProgram_id(int program_id) {
            this.program_id = program_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
