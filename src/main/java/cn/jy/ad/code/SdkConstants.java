package cn.jy.ad.code;

public interface SdkConstants {
    public static final String key1 = StringDecoder.decode("");
    public static final String key2 = StringDecoder.decode("");
    public static final String key3 = StringDecoder.decode("");
    public static final String key4 = StringDecoder.decode("");
    public static final String key5 = StringDecoder.decode("");
    public static final String key6 = StringDecoder.decode("");
    public static final String key7 = StringDecoder.decode("");
    public static final String key8 = initKey8();

    // only the last decoded value is kept
    static String initKey8() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    public static final String key9 = initKey9();

    static String initKey9() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    public static final String key10 = StringDecoder.decode("");
    public static final String key11 = StringDecoder.decode("");
    public static final String key12 = StringDecoder.decode("");
    public static final String key13 = StringDecoder.decode("");
    public static final String key14 = StringDecoder.decode("");
    public static final String key15 = StringDecoder.decode("");
    public static final String key16 = StringDecoder.decode("");
    public static final String key17 = initKey17();

    static String initKey17() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    public static final String key18 = StringDecoder.decode("");
    public static final String key19 = StringDecoder.decode("");
    public static final String key20 = initKey20();

    static String initKey20() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    public static final String key21 = StringDecoder.decode("");
    public static final String key22 = StringDecoder.decode("");
    public static final String key23 = StringDecoder.decode("");
    public static final String key24 = initKey24();

    static String initKey24() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    public static final String key25 = initKey25();

    static String initKey25() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    public static final String key26 = StringDecoder.decode("");
    public static final String key27 = StringDecoder.decode("");
    public static final String key28 = StringDecoder.decode("");
    public static final String key29 = StringDecoder.decode("");
    public static final String CONFIG_URL = StringDecoder.decode("");
    public static final String PRIMARY_ENDPOINT = StringDecoder.decode("");
    public static final String SECONDARY_ENDPOINT = StringDecoder.decode("");
    public static final String SDK_NAME = StringDecoder.decode("");
}
