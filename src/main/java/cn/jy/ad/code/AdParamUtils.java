/*
 * Null-safe reads of a template's ad count and union type, plus a mapping from pattern type to
 * creative type.
 */
package cn.jy.ad.code;

public class AdParamUtils {

    public static int getAdCount(AdTemplate template) {
        // A null template, or a count of zero or below, falls back to 1.
        return template != null && template.adCount > 0 ? template.adCount : 1;
    }

    public static int getUnionType(AdTemplate template) {
        return template != null ? template.unionType : 0;
    }

    public static int toCreativeType(int patternType) {
        // Only the low 24 bits are matched, so 0x01000002 maps like 2 does, to 3. Values 1 and 4
        // give 2, value 3 gives 4, and anything else gives 0.
        switch (patternType & 0xFFFFFF) {
            case 2:
                return 3;
            case 3:
                return 4;
            case 1:
            case 4:
                return 2;
            default:
                return 0;
        }
    }
}
