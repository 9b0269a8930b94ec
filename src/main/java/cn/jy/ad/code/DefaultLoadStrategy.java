/*
 * Empty LoadStrategy implementation with no members of its own.
 */
package cn.jy.ad.code;

public class DefaultLoadStrategy implements LoadStrategy {
}
