package cn.jy.ad.code;

public interface StringKeys2 {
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
