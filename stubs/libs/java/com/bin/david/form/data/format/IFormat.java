// Stand-in for SmartTable 2.2.0 (com.bin.david.form), which no registry serves:
// turns a value into the text shown.
package com.bin.david.form.data.format;

public interface IFormat<T> {

    String format(T t);
}
