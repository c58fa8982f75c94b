// Stand-in for an obfuscated Material date-picker internal (material 1.4.0 has no such name); no job reaches it.
package com.google.android.material.datepicker;

public class m_2 {
    public void M() {
    }
}
