/*
 * Declares an empty class with no members.
 */
package com.symevex.mimobile;

public class ListJadwalAdapter {
}
