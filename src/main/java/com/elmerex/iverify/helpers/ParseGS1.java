package com.elmerex.iverify.helpers;

/**
 * Splits a GS1 element string into the six application identifiers in AI_table. Each getter
 * returns "" when its AI is absent.
 */
public class ParseGS1 {
  public static class AI_Section {
    
    private String ai;
    private int length;
    
    private boolean variableLength;
    
    public AI_Section(String _ai, int _length, boolean _variableLength) {
      this.ai = _ai;
      this.length = _length;
      this.variableLength = _variableLength;
    }
    
    public String getAi() {
      return ai;
    }
    
    public int getLength() {
      return length;
    }
    
    public boolean getVariableLength() {
      return variableLength;
    }
    
  }
  
  /**
   * ASCII 29 (group separator). Input is parsed only if it starts with this character. It also
   * ends every variable-length field except the last.
   */
  private String variableAISeparator = Character.toString ((char) 29);
  /**
   * Order matters because parsedValues and the getters use the same indexes. length is read only
   * for fixed-length entries.
   */
  AI_Section[] AI_table =
      {
          new AI_Section("01", 14, false), new AI_Section("10", 20, true), new AI_Section("11", 6, false),
          new AI_Section("15", 6, false), new AI_Section("17", 6, false), new AI_Section("21", 20, true)
      };
  
  String[] parsedValues = {"", "", "", "", "", ""};
  private String gs1Matrix;
  
  public ParseGS1(String _gs1Matrix) {
    gs1Matrix = _gs1Matrix;

    // charAt(0) needs a non-empty string. Without a leading separator nothing is parsed and every
    // getter returns "".
    String variableAiSeparatorString = String.valueOf(gs1Matrix.charAt(0));
    
    if (variableAiSeparatorString.equals(variableAISeparator)) {
      parseFunc();
    }
    
  }
  
  // Loop through all of the AI sections and take out the values related to the AI in parsedValues.
  // Need to ensure if the representation is variable length or not.
  private void parseFunc() {
    // Start just after the leading separator.
    int i = 1;
    
    int j;
    int iBefore;
    while (gs1Matrix.length() > i) {
      iBefore = i;
      j = 0;
      while (j < AI_table.length) {
        // An AI takes two characters, so a single character left over matches none.
        if (gs1Matrix.length() > i + 1) {
          if (AI_table[j].getAi().equals(gs1Matrix.substring(i, i + 2))) {
            if (!AI_table[j].getVariableLength()) {
              // Example: separator + "01" + 14 digits yields those 14 digits as the GTIN and moves
              // i from 1 to 17.
              parsedValues[j] = gs1Matrix.substring(i + 2, i + 2 + AI_table[j].getLength());
              i = i + 2 + AI_table[j].getLength();
            } else if (gs1Matrix.substring(i + 2).contains(variableAISeparator)) {
              // A variable-length value runs up to the next separator, and i moves past that
              // separator.
              parsedValues[j] = gs1Matrix.substring(i + 2, gs1Matrix.indexOf(variableAISeparator, i + 2));
              i = gs1Matrix.indexOf(variableAISeparator, i + 2) + 1;
            } else {
              // The last field has no trailing separator, so its value runs to the end of the
              // string.
              parsedValues[j] = gs1Matrix.substring(i + 2);
              i = gs1Matrix.length();
            }
  
            j = 0;
          }
        }
        j++;
      }
      // An AI that is not in AI_table has no known length, so the walk stops there.
      if (i == iBefore) {
        break;
      }
    }
  }
  
  public String getGtin() {
    return parsedValues[0];
  }
  
  public String getLotNumber() {
    return parsedValues[1];
  }
  
  public String getProductionDate() {
    return parsedValues[2];
  }
  
  public String getBestBeforeDate() {
    return parsedValues[3];
  }
  
  public String getExpirationDate() {
    return parsedValues[4];
  }
  
  public String getSerialNumber() {
    return parsedValues[5];
  }
  
  // Walk through the AI sections like parseFunc and return the GS1 matrix
  // with the serial number section (AI "21") taken out.
  public String removeSerialNumber() {
    // Cuts are applied to gs1Matrix, not outGS1, so positions found during the walk stay valid.
    // Only the last AI 21 seen is removed.
    String outGS1 = gs1Matrix;
    
    int i = 1;
    
    int j;
    int iBefore;
    while (gs1Matrix.length() > i) {
      iBefore = i;
      j = 0;
      while (j < AI_table.length) {
        // An AI takes two characters, so a single character left over matches none.
        if (gs1Matrix.length() > i + 1) {
          if (AI_table[j].getAi().equals(gs1Matrix.substring(i, i + 2))) {
            if (!AI_table[j].getVariableLength()) {
              i = i + 2 + AI_table[j].getLength();
            } else if (gs1Matrix.substring(i + 2).contains(variableAISeparator)) {
              if (AI_table[j].getAi().equals("21")) {
                StringBuffer tempString = new StringBuffer(gs1Matrix);
                // Drops "21", its value and its separator, so "...21ABC" + separator + "10LOT"
                // becomes "...10LOT".
                tempString.replace(
                    i, gs1Matrix.indexOf(variableAISeparator, i + 2) + 1, "");
                outGS1 = tempString.toString();
              }
              
              i = gs1Matrix.indexOf(variableAISeparator, i + 2) + 1;
            } else {
              if (AI_table[j].getAi().equals("21")) {
                StringBuffer tempString = new StringBuffer(gs1Matrix);
                tempString.replace(i, gs1Matrix.length(), "");
                outGS1 = tempString.toString();
              }
              
              i = gs1Matrix.length();
            }
            
            j = 0;
          }
        }
        j++;
      }
      // An AI that is not in AI_table has no known length, so the walk stops there.
      if (i == iBefore) {
        break;
      }
    }
    
    return outGS1;
  }
  
}
