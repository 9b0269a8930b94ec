/*
 * Interface of string constants, each produced by a call to StringCipher.decode. Because the
 * values come from a method call, they are not compile-time constants. They are computed once,
 * when the interface is first initialized, and callers read them from there rather than having
 * them inlined.
 */
package cn.jy.ad.code;

public interface AdConstants {
    /**
     * Interface fields are implicitly public static final, so each key is fixed after
     * initialization and shared by every reader.
     */
    String keyA = StringCipher.decode("");
    String keyB = StringCipher.decode("");
    String keyC = StringCipher.decode("");
    String keyD = StringCipher.decode("");
    String keyE = StringCipher.decode("");

    String keyF = StringCipher.decode("");
    String keyG = StringCipher.decode("");
    String keyH = StringCipher.decode("");
    String keyI = StringCipher.decode("");
    String keyJ = StringCipher.decode("");

    String keyK = StringCipher.decode("");
    String keyL = StringCipher.decode("");
    String keyM = StringCipher.decode("");
    String keyN = StringCipher.decode("");
    String keyO = StringCipher.decode("");

    String keyP = StringCipher.decode("");
    String keyQ = StringCipher.decode("");
    String keyR = StringCipher.decode("");
    String keyS = StringCipher.decode("");

    String keyT = StringCipher.decode("");
    String keyU = StringCipher.decode("");
    String keyV = StringCipher.decode("");
    String keyW = StringCipher.decode("");

    String keyX = StringCipher.decode("");
    String keyY = StringCipher.decode("");
    String keyZ = StringCipher.decode("");
    String keyAA = StringCipher.decode("");
    String keyAB = StringCipher.decode("");
    String keyAC = StringCipher.decode("");
    String keyAD = StringCipher.decode("");
    String keyAE = StringCipher.decode("");
    String keyAF = StringCipher.decode("");
    String keyAG = StringCipher.decode("");
    String keyAH = StringCipher.decode("");
    String keyAI = StringCipher.decode("");
    String keyAJ = StringCipher.decode("");
    String keyAK = StringCipher.decode("");
    String keyAL = StringCipher.decode("");
    String keyAM = StringCipher.decode("");
}
