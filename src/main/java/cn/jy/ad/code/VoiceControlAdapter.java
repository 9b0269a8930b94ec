package cn.jy.ad.code;

public class VoiceControlAdapter {
}
