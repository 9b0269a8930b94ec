/*
 * Shared JSON key names for primary and secondary keys, the source id and media items.
 */
package cn.jy.ad.code;

public interface AdJsonKeys {
    String KEY_PRIMARY = "primaryKey";
    String KEY_SECONDARY = "secondaryKey";
    String KEY_SOURCE_ID = "sourceId";
    String KEY_MEDIA_LIST = "mediaItems";
}
