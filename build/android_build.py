#!/usr/bin/env python3
"""Android build steps that plain Maven lacks, for one program module.

1. Unpacks every AAR listed in --aars (a class path file written by maven-dependency-plugin) to target/aar/<name>/
   and puts its classes.jar (and libs/*.jar) into target/classes.
0. Copies the module's sources, chosen by a list of globs (--sources), from the shared tree to target/src.
2. Rewrites the AARs' resources that Debian's aapt (v1) can't read, links the app's resources with them against the
   framework with aapt, and writes R.java: the full table for the app package, and for each library package only the
   symbols of its own R.txt.
3. Writes Robolectric's test_config.properties (manifest, resource package, app package).
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import zipfile

MAX_API = 29  # Debian's framework-res.apk


def unpack(aars, target, classes):
    out = []
    base_names = [os.path.basename(a)[:-4] for a in aars]
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        if base_names.count(name) > 1:
            # same artifact-version in two groups (android.arch.core/lifecycle/persistence.room:runtime:1.1.1):
            # the folder also names the end of the group, taken from the repository path
            group = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(aar))))
            name = ".".join(group.replace(os.sep, "/").split("/")[-3:]) + "_" + name
        dest = os.path.join(target, "aar", name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            fix_resources(os.path.join(dest, "res"))
            open(stamp, "w").close()
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module
                        if entry.endswith(".kotlin_module") or (entry.endswith(".class") and not entry.startswith("META-INF/")):
                            z.extract(entry, classes)
        out.append(dest)
    return out


def glob_regex(glob):
    out = ""
    i = 0
    while i < len(glob):
        if glob.startswith("**", i):
            out += ".*"
            i += 2
        elif glob[i] == "*":
            out += "[^/]*"
            i += 1
        else:
            out += re.escape(glob[i])
            i += 1
    return re.compile(out + "$")


def select_sources(listing, root, out):
    """Lines of the list: a glob to take (relative to the repo root), or !glob to leave out; the last line that
    matches a file decides; # starts a comment."""
    rules = []
    with open(listing, encoding="utf-8") as fh:
        for line in fh:
            line = line.split("#", 1)[0].strip()
            if line:
                rules.append((not line.startswith("!"), glob_regex(line.lstrip("!"))))
    shutil.rmtree(out, ignore_errors=True)
    for base in ("src/main/java", "stubs"):
        for folder, _, files in os.walk(os.path.join(root, base)):
            for f in files:
                rel = os.path.relpath(os.path.join(folder, f), root).replace(os.sep, "/")
                if not (f.endswith(".java") or f.endswith(".kt")) or "/src/main/java/" not in "/" + rel:
                    continue
                take = False
                for verdict, rx in rules:
                    if rx.match(rel):
                        take = verdict
                if take:
                    dest = os.path.join(out, ("/" + rel).split("/src/main/java/", 1)[1])
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    shutil.copy2(os.path.join(root, rel), dest)


def version_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_resources(res):
    """Rewrites aapt2-era resources into forms aapt v1 accepts; drops what needs a framework newer than MAX_API."""
    if not os.path.isdir(res):
        return
    files, macros = [], {}
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if version_of(folder) > MAX_API:
            shutil.rmtree(path)
            continue
        for f in os.listdir(path):
            if f.endswith(".xml"):
                fp = os.path.join(path, f)
                with open(fp, encoding="utf-8") as fh:
                    text = fh.read()
                if folder.startswith("values"):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                files.append((folder, fp, text))
    for folder, fp, text in files:
        new = text
        if folder.startswith("values"):
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
            # a styleable keeps its lStar slot under an app attribute that nothing sets (see LSTAR below)
            new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="lStar" format="float"/>', new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
            new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
        for _ in range(3):  # a macro may name another macro
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            with open(fp, "w", encoding="utf-8") as fh:
                fh.write(new)


def manifest_package(folder):
    mf = os.path.join(folder, "AndroidManifest.xml")
    if not os.path.exists(mf):
        return None
    with open(mf, encoding="utf-8") as fh:
        m = re.search(r'package="([^"]+)"', fh.read())
    return m.group(1) if m else None


def read_symbols(path):
    rows = []
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                rows.append(parts)
    return rows


# android:lStar (API 31) is unknown to the API 29 framework that aapt links against: a library's
# R.styleable.X_android_lStar takes the index of the app attribute lStar put in its place.
LSTAR = "_android_lStar"


def write_r(package, rows, out):
    by_type = {}
    for jtype, rtype, name, value in rows:
        by_type.setdefault(rtype, []).append((jtype, name, value))
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    lines = ["/* Generated from aapt's R.txt by build/android_build.py. */", "package %s;" % package, "",
             "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for jtype, name, value in by_type[rtype]:
            if jtype == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")


def main():
    p = argparse.ArgumentParser()
    p.add_argument("--aars", required=True)
    p.add_argument("--test-aars", help="the test class path's AARs: their classes go to target/test-classes")
    p.add_argument("--target", required=True)
    p.add_argument("--manifest", required=True)
    p.add_argument("--res", required=True)
    p.add_argument("--assets")
    p.add_argument("--framework", required=True)
    p.add_argument("--package", required=True)
    p.add_argument("--extra-packages", default="", help="more packages that get the app's full R")
    p.add_argument("--classes", help="where AAR classes go (default target/classes)")
    p.add_argument("--sources", help="the list of source globs")
    a = p.parse_args()
    if a.sources:
        root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
        select_sources(a.sources, root, os.path.join(a.target, "src"))

    target = a.target
    classes = a.classes or os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    with open(a.aars, encoding="utf-8") as fh:
        aars = [x for x in fh.read().strip().split(os.pathsep) if x]
    folders = unpack(aars, target, classes)
    if a.test_aars and os.path.exists(a.test_aars):
        with open(a.test_aars, encoding="utf-8") as fh:
            test_only = [x for x in fh.read().strip().split(os.pathsep) if x and x not in aars]
        unpack(test_only, target, os.path.join(target, "test-classes"))

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(target, "aapt")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", a.manifest, "-I", a.framework,
           "-S", a.res]
    for f in folders:
        if os.path.isdir(os.path.join(f, "res")):
            cmd += ["-S", os.path.join(f, "res")]
    if a.assets and os.path.isdir(a.assets):
        cmd += ["-A", a.assets]
    cmd += ["-J", symbols_dir, "--output-text-symbols", symbols_dir, "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)

    rows = read_symbols(os.path.join(symbols_dir, "R.txt"))
    values = {(rt, n): (jt, v) for jt, rt, n, v in rows}
    write_r(a.package, rows, gen)
    for extra in filter(None, a.extra_packages.split(",")):
        write_r(extra, rows, gen)
    done = {a.package}
    for f in folders:
        pkg = manifest_package(f)
        rtxt = os.path.join(f, "R.txt")
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        own = []
        for _, rt, n, _ in read_symbols(rtxt):
            key = (rt, n.replace(LSTAR, "_lStar")) if n.endswith(LSTAR) else (rt, n)
            if key in values:
                own.append((values[key][0], rt, n, values[key][1]))
        write_r(pkg, own, gen)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    merged = os.path.join(target, "AndroidManifest.xml")
    shutil.copy(a.manifest, merged)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (os.path.abspath(merged), os.path.abspath(apk), a.package))


if __name__ == "__main__":
    main()
