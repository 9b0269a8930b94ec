package cn.jy.ad.code;

public class CloseListener {
}
