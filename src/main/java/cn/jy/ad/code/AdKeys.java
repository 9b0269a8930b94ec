package cn.jy.ad.code;

public interface AdKeys {
    String KEY_ALPHA=StringCipher.decrypt("");
    String KEY_BRAVO=StringCipher.decrypt("");
    String KEY_CHARLIE= loadKeyCharlie();
    static String loadKeyCharlie() {
        StringCipher.decrypt("");
        return StringCipher.decrypt("");
    }
    String KEY_DELTA=StringCipher.decrypt("");
    String KEY_ECHO=StringCipher.decrypt("");
    String KEY_FOXTROT=StringCipher.decrypt("");
    String KEY_GOLF=StringCipher.decrypt("");
    String KEY_HOTEL=StringCipher.decrypt("");
    String KEY_INDIA=StringCipher.decrypt("");
    String KEY_JULIETT=StringCipher.decrypt("");
    String KEY_KILO=StringCipher.decrypt("");
    String KEY_LIMA=StringCipher.decrypt("");
    String KEY_MIKE=StringCipher.decrypt("");
    String KEY_NOVEMBER=StringCipher.decrypt("");
    String KEY_OSCAR=StringCipher.decrypt("");
    String KEY_PAPA=StringCipher.decrypt("");
    String KEY_QUEBEC=StringCipher.decrypt("");
    String KEY_ROMEO=StringCipher.decrypt("");
    String KEY_SIERRA=StringCipher.decrypt("");
    String KEY_TANGO=StringCipher.decrypt("");
    String KEY_UNIFORM=StringCipher.decrypt("");
    String KEY_VICTOR=StringCipher.decrypt("");
    String KEY_WHISKEY=StringCipher.decrypt("");
    String KEY_XRAY=StringCipher.decrypt("");
    String KEY_YANKEE=StringCipher.decrypt("");
    String KEY_ZULU=StringCipher.decrypt("");
    String NAME_ALPHA=StringCipher.decrypt("");
    String NAME_BRAVO=StringCipher.decrypt("");
    String NAME_CHARLIE=StringCipher.decrypt("");
    String NAME_DELTA=StringCipher.decrypt("");
    String NAME_ECHO=StringCipher.decrypt("");
    String AD_TYPE=StringCipher.decrypt("");
    String NAME_GOLF=StringCipher.decrypt("");
    String NAME_HOTEL=StringCipher.decrypt("");
    String NAME_INDIA=StringCipher.decrypt("");
    String NAME_JULIETT=StringCipher.decrypt("");
    String NAME_KILO=StringCipher.decrypt("");
    String NAME_LIMA=StringCipher.decrypt("");
    String NAME_MIKE=StringCipher.decrypt("");
    String NAME_NOVEMBER=StringCipher.decrypt("");
    String NAME_OSCAR=StringCipher.decrypt("");
    String NAME_PAPA=StringCipher.decrypt("");
    String NAME_QUEBEC=StringCipher.decrypt("");
    String NAME_ROMEO=StringCipher.decrypt("");
    String NAME_SIERRA=StringCipher.decrypt("");
    String NAME_TANGO=StringCipher.decrypt("");
    String NAME_UNIFORM=StringCipher.decrypt("");
    String NAME_VICTOR=StringCipher.decrypt("");
    String NAME_WHISKEY=StringCipher.decrypt("");
    String NAME_XRAY=StringCipher.decrypt("");
    String NAME_YANKEE=StringCipher.decrypt("");
    String NAME_ZULU=StringCipher.decrypt("");
    String PARAM_ALPHA=StringCipher.decrypt("");
    String PARAM_BRAVO=StringCipher.decrypt("");
    String PARAM_CHARLIE=StringCipher.decrypt("");
    String PARAM_DELTA= loadParamDelta();
    static String loadParamDelta() {
        StringCipher.decrypt("");
        return StringCipher.decrypt("");
    }
    String PARAM_ECHO=StringCipher.decrypt("");
    String PARAM_FOXTROT=StringCipher.decrypt("");
    String PARAM_GOLF=StringCipher.decrypt("");
    String PARAM_HOTEL=StringCipher.decrypt("");
    String PARAM_INDIA=StringCipher.decrypt("");
    String PARAM_JULIETT=StringCipher.decrypt("");
    String PARAM_KILO=StringCipher.decrypt("");
    String PARAM_LIMA=StringCipher.decrypt("");
    String PARAM_MIKE=StringCipher.decrypt("");
    String PARAM_NOVEMBER=StringCipher.decrypt("");
    String PARAM_OSCAR=StringCipher.decrypt("");
    String PARAM_PAPA=StringCipher.decrypt("");
    String PARAM_QUEBEC=StringCipher.decrypt("");
    String PARAM_ROMEO= loadParamRomeo();
    static String loadParamRomeo() {
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        return StringCipher.decrypt("");
    }
    String PARAM_SIERRA=StringCipher.decrypt("");
    String PARAM_TANGO=StringCipher.decrypt("");
    String PARAM_UNIFORM= loadParamUniform();
    static String loadParamUniform() {
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        return StringCipher.decrypt("");
    }
    String PARAM_VICTOR=StringCipher.decrypt("");
    String PARAM_WHISKEY=StringCipher.decrypt("");
    String PARAM_XRAY=StringCipher.decrypt("");
    String PARAM_YANKEE=StringCipher.decrypt("");
    String PARAM_ZULU=StringCipher.decrypt("");
    String FIELD_ALPHA=StringCipher.decrypt("");
    String AD_MATERIAL=StringCipher.decrypt("");
    String AD_APP_NAME=StringCipher.decrypt("");
    String AD_ID=StringCipher.decrypt("");
    String AD_CREATIVE_ID=StringCipher.decrypt("");
    String FIELD_FOXTROT=StringCipher.decrypt("");
    String AD_SLOT_ID=StringCipher.decrypt("");
    String AD_ECPM=StringCipher.decrypt("");
    String FIELD_INDIA=StringCipher.decrypt("");
    String FIELD_JULIETT=StringCipher.decrypt("");
    String FIELD_KILO=StringCipher.decrypt("");
    String FIELD_LIMA=StringCipher.decrypt("");
    String FIELD_MIKE=StringCipher.decrypt("");
    String FIELD_NOVEMBER=StringCipher.decrypt("");
    String FIELD_OSCAR=StringCipher.decrypt("");
    String FIELD_PAPA=StringCipher.decrypt("");
    String FIELD_QUEBEC=StringCipher.decrypt("");
    String FIELD_ROMEO=StringCipher.decrypt("");
    String FIELD_SIERRA=StringCipher.decrypt("");
    String FIELD_TANGO=StringCipher.decrypt("");
    String FIELD_UNIFORM=StringCipher.decrypt("");
    String FIELD_VICTOR=StringCipher.decrypt("");
    String FIELD_WHISKEY=StringCipher.decrypt("");
    String FIELD_XRAY=StringCipher.decrypt("");
    String FIELD_YANKEE=StringCipher.decrypt("");
    String FIELD_ZULU=StringCipher.decrypt("");
    String VALUE_ALPHA=StringCipher.decrypt("");
    String VALUE_BRAVO=StringCipher.decrypt("");
    String VALUE_CHARLIE=StringCipher.decrypt("");
    String VALUE_DELTA=StringCipher.decrypt("");
    String VALUE_ECHO=StringCipher.decrypt("");
    String VALUE_FOXTROT=StringCipher.decrypt("");
    String VALUE_GOLF=StringCipher.decrypt("");
    String VALUE_HOTEL=StringCipher.decrypt("");
    String VALUE_INDIA=StringCipher.decrypt("");
    String VALUE_JULIETT=StringCipher.decrypt("");
    String VALUE_KILO=StringCipher.decrypt("");
    String VALUE_LIMA=StringCipher.decrypt("");
    String VALUE_MIKE=StringCipher.decrypt("");
    String VALUE_NOVEMBER= loadValueNovember();
    static String loadValueNovember() {
        StringCipher.decrypt("");
        return StringCipher.decrypt("");
    }
    String VALUE_OSCAR=StringCipher.decrypt("");
    String VALUE_PAPA=StringCipher.decrypt("");
    String VALUE_QUEBEC=StringCipher.decrypt("");
    String VALUE_ROMEO=StringCipher.decrypt("");
    String VALUE_SIERRA=StringCipher.decrypt("");
    boolean INITIALIZED=initialize();
    static boolean initialize() {
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        return true;
    }
}
