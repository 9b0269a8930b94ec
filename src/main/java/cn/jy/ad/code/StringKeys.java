package cn.jy.ad.code;

/**
 * 字符串 key 常量定义
 */
public interface StringKeys {

    static String loadKey25() {
        StringCipher.decode("");
        return StringCipher.decode("");
    }

    String KEY_01 = StringCipher.decode("");
    String KEY_02 = StringCipher.decode("");
    String KEY_03 = StringCipher.decode("");
    String KEY_04 = StringCipher.decode("");
    String KEY_05 = StringCipher.decode("");
    String KEY_06 = StringCipher.decode("");
    String KEY_07 = StringCipher.decode("");
    String KEY_08 = StringCipher.decode("");
    String KEY_09 = StringCipher.decode("");
    String KEY_10 = StringCipher.decode("");
    String KEY_11 = StringCipher.decode("");
    String KEY_12 = StringCipher.decode("");
    String KEY_13 = StringCipher.decode("");
    String KEY_14 = StringCipher.decode("");
    String KEY_15 = StringCipher.decode("");
    String KEY_16 = StringCipher.decode("");
    String KEY_17 = StringCipher.decode("");
    String KEY_18 = StringCipher.decode("");
    String KEY_19 = StringCipher.decode("");
    String KEY_20 = StringCipher.decode("");
    String KEY_21 = StringCipher.decode("");
    String KEY_22 = StringCipher.decode("");
    String KEY_23 = StringCipher.decode("");
    String KEY_24 = StringCipher.decode("");
    String KEY_25 = loadKey25();
    String KEY_26 = StringCipher.decode("");
    String KEY_27 = StringCipher.decode("");
    String KEY_28 = StringCipher.decode("");
    String KEY_29 = StringCipher.decode("");
    String KEY_30 = StringCipher.decode("");
    String KEY_31 = StringCipher.decode("");
    String KEY_32 = StringCipher.decode("");
    String KEY_33 = StringCipher.decode("");
    String KEY_34 = StringCipher.decode("");
    String KEY_35 = StringCipher.decode("");
    String KEY_36 = StringCipher.decode("");
    String KEY_37 = StringCipher.decode("");
    String KEY_38 = StringCipher.decode("");
    String KEY_39 = StringCipher.decode("");
    String KEY_40 = StringCipher.decode("");
    String KEY_41 = StringCipher.decode("");
    String KEY_42 = StringCipher.decode("");
    String KEY_43 = StringCipher.decode("");
    String KEY_44 = StringCipher.decode("");
    String KEY_45 = StringCipher.decode("");
    String KEY_46 = StringCipher.decode("");
    String KEY_47 = StringCipher.decode("");
    String KEY_48 = StringCipher.decode("");

    String keyA = CryptoUtils.decode("");
    String keyB = CryptoUtils.decode("");
    String keyC = CryptoUtils.decode("");
    String keyD = CryptoUtils.decode("");
    String keyE = CryptoUtils.decode("");
    String keyF = CryptoUtils.decode("");
    String keyG = CryptoUtils.decode("");
    String keyH = CryptoUtils.decode("");
    String keyI = CryptoUtils.decode("");
    String keyJ = CryptoUtils.decode("");
    String keyK = CryptoUtils.decode("");
    String keyL = CryptoUtils.decode("");
    String keyM = CryptoUtils.decode("");
    String keyN = CryptoUtils.decode("");
}
