#!/usr/bin/env python3
"""Copies a Kotlin compiler plugin jar built for the embeddable compiler (IntelliJ classes shaded under
org.jetbrains.kotlin.com.intellij) into a form that kotlin-maven-plugin's plain compiler loads: every class file's
constant pool names the classes under com.intellij instead. Used for kotlin-parcelize-compiler, which has no Maven form.

Usage: relocate_jar.py IN.jar OUT.jar
"""
import struct
import sys
import zipfile

FROM, TO = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
FROM_DOT, TO_DOT = b"org.jetbrains.kotlin.com.intellij.", b"com.intellij."
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relocate_class(data):
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(FROM, TO).replace(FROM_DOT, TO_DOT)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def main(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith(".class"):
                data = relocate_class(data)
            zout.writestr(item.filename, data)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
