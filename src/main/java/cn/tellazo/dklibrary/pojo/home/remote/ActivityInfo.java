/*
 * Carries one person's sign-up form. ActivityInfo wraps a single AppInfoBean under app_info, and
 * that bean holds the personal fields plus the school or company details. The class enforces
 * nothing: every setter stores its argument unchanged, and unlike the building classes it is not
 * Serializable.
 */
package cn.tellazo.dklibrary.pojo.home.remote;

/**
 * The user's sign-up to an activity.
 */
public class ActivityInfo {
    /**
     * Null until setApp_info runs. getApp_info hands back the same object, so edits made through
     * it change this form.
     */
    private AppInfoBean app_info;

    public AppInfoBean getApp_info() {
        return app_info;
    }

    public void setApp_info(AppInfoBean app_info) {
        this.app_info = app_info;
    }

    /**
     * organize_type is "empty", "school" or "company".
     */
    public static class AppInfoBean {
        private String name;
        /**
         * An int, so an unset age reads 0 and cannot be told apart from an entered 0.
         */
        private int age;
        private String gender;
        private String phone;
        private String email;
        private String organize_type;
        /**
         * school_name, company_name and company_position are stored independently of
         * organize_type. Changing the type clears none of them, so a caller building the form must
         * decide which of these fields to fill or send.
         */
        private String school_name;
        private String company_name;
        private String company_position;
        private String remarks;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getOrganize_type() {
            return organize_type;
        }

        public void setOrganize_type(String organize_type) {
            this.organize_type = organize_type;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_position() {
            return company_position;
        }

        public void setCompany_position(String company_position) {
            this.company_position = company_position;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
