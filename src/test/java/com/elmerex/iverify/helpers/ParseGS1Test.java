/*
 * Checks that ParseGS1 reads the GTIN, lot, production, best-before, expiration and serial fields
 * from a code that starts with the group separator, in any field order, and what
 * removeSerialNumber leaves behind. Each case goes through check, which compares all six fields in
 * one list and then the code with its serial removed.
 */
package com.elmerex.iverify.helpers;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ParseGS1Test {

    private static final String GS = "\u001d";

    @Test
    public void fixedAndVariableFieldsInAnyOrderAndSerialRemoval() {
        // The serial comes last, so removing "21SER123" leaves the separator that stood before it.
        check(GS + "0106291100000012" + "17270331" + "10AMX2507A" + GS + "21SER123",
                List.of("06291100000012", "AMX2507A", "", "", "270331", "SER123"),
                GS + "0106291100000012" + "17270331" + "10AMX2507A" + GS);
        // Here the serial sits in the middle and ends with a separator, and removal drops that
        // separator as well, so "11250101" follows the GTIN directly.
        check(GS + "0106291100000012" + "21SER123" + GS + "11250101" + "15261231" + "10AMX2507A",
                List.of("06291100000012", "AMX2507A", "250101", "261231", "", "SER123"),
                GS + "0106291100000012" + "11250101" + "15261231" + "10AMX2507A");
        // With no serial AI, removeSerialNumber returns the code unchanged.
        check(GS + "10AMX2507A" + GS + "0106291100000012" + "17270331",
                List.of("06291100000012", "AMX2507A", "", "", "270331", ""),
                GS + "10AMX2507A" + GS + "0106291100000012" + "17270331");
    }

    /**
     * If parsing never stopped on bad input, the timeout makes the test fail instead of hang.
     */
    @Test(timeout = 10000)
    public void walkStopsAtAnUnknownAiOrASingleLeftOverCharacter() {
        // AI 91 is not recognised, so the walk stops there: the lot after it stays empty and
        // nothing is removed.
        check(GS + "0106291100000012" + "17270331" + "91INTERNAL" + GS + "10AMX2507A",
                List.of("06291100000012", "", "", "", "270331", ""),
                GS + "0106291100000012" + "17270331" + "91INTERNAL" + GS + "10AMX2507A");
        check(GS + "0106291100000012" + "X",
                List.of("06291100000012", "", "", "", "", ""),
                GS + "0106291100000012" + "X");
    }

    @Test
    public void codeWithoutLeadingSeparatorParsesNothing() {
        // Without the leading separator, every field stays empty even though the content is valid.
        ParseGS1 gs1 = new ParseGS1("0106291100000012" + "17270331" + "10AMX2507A");
        assertEquals(List.of("", "", "", "", "", ""), fields(gs1));
    }

    private static void check(String code, List<String> expected, String withoutSerial) {
        ParseGS1 gs1 = new ParseGS1(code);
        assertEquals(code, expected, fields(gs1));
        assertEquals(code, withoutSerial, gs1.removeSerialNumber());
    }

    /**
     * The order is GTIN, lot, production date, best-before date, expiration date and serial, and
     * the expected lists above follow it.
     */
    private static List<String> fields(ParseGS1 gs1) {
        return List.of(gs1.getGtin(), gs1.getLotNumber(), gs1.getProductionDate(),
                gs1.getBestBeforeDate(), gs1.getExpirationDate(), gs1.getSerialNumber());
    }
}
