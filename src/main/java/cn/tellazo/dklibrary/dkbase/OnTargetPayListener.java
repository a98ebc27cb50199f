package cn.tellazo.dklibrary.dkbase;

public interface OnTargetPayListener {
    /** A payment made from an H5 page ended; data is its result. */
    void targetPay(String type, String data);
}
