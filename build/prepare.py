#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied to target/aar/, puts their
classes on the class path, makes their res/ readable for Debian's aapt v1, links all resources
into target/resources.ap_ and writes R classes for the app's packages and for each library.

Usage: prepare.py <framework-res.apk>   (run from the project root by exec-maven-plugin)
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
# R packages that aapt writes from the app's own resources
APP_PACKAGES = ["com.bravetra.qiot.camera", "com.aliyun.iot.demo.ipcview", "com.dortano.common",
                # R classes of outside libraries (stubs/) whose ids the app's bindings read
                "cn.smssdk", "com.necer", "com.aliyun.iot.push"]


def unpack(aar, into):
    if os.path.isdir(into) and os.path.getmtime(into) >= os.path.getmtime(aar):
        return
    shutil.rmtree(into, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(into)


def extract_classes(x_dir, classes_dir):
    jars = [os.path.join(x_dir, "classes.jar")]
    libs = os.path.join(x_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith("/") or name.startswith("META-INF/"):
                    continue
                out = os.path.join(classes_dir, name)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(z.read(name))


STYLEABLE = re.compile(r"(<declare-styleable\b.*?</declare-styleable>)", re.S)
PERCENT_DIMEN = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')


def qualifier_api(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        block = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                       lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(1))
        return block.replace('name="android:lStar"', 'name="android_lStar"')
    text = STYLEABLE.sub(styleable, text)
    text = PERCENT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_library_res(src, dst):
    """Copies one library's res/ with the rewrites aapt v1 needs."""
    shutil.rmtree(dst, ignore_errors=True)
    lstar = False
    for folder in sorted(os.listdir(src)):
        if qualifier_api(folder) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, name)
            d = os.path.join(dst, folder, name)
            if folder.startswith("values") and name.endswith(".xml"):
                with open(s, encoding="utf-8") as f:
                    text = f.read()
                text = fix_values(text)
                lstar = lstar or "android_lStar" in text
                with open(d, "w", encoding="utf-8") as f:
                    f.write(text)
            elif name.endswith(".xml"):
                with open(s, encoding="utf-8") as f:
                    text = f.read()
                if "android:lStar" in text:
                    text = text.replace("android:lStar", "app:android_lStar")
                    if "xmlns:app=" not in text:
                        text = text.replace("xmlns:android=", 'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
                with open(d, "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copyfile(s, d)
    if lstar:
        with open(os.path.join(dst, "values", "lstar_attr.xml"), "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources><attr name="android_lStar" format="float"/></resources>\n')


ID_REF = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def declared_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(dirpath, name), encoding="utf-8", errors="replace") as f:
                        ids.update(ID_REF.findall(f.read()))
    return ids


def manifest_package(x_dir):
    path = os.path.join(x_dir, "AndroidManifest.xml")
    if not os.path.isfile(path):
        return None
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, names, app_symbols, out_root):
    by_type = {}
    for (rtype, name) in sorted(names):
        if (rtype, name) in app_symbols:
            by_type.setdefault(rtype, []).append((name,) + app_symbols[(rtype, name)])
    path = os.path.join(out_root, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("/* Written by build/prepare.py from the library's R.txt and the app's final ids. */\n")
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype in sorted(by_type):
            f.write("  public static final class %s {\n" % rtype)
            for name, jtype, value in by_type[rtype]:
                value = value.replace("{", "{ ").replace("}", " }") if jtype == "int[]" else value
                f.write("    public static %s %s = %s;\n" % (jtype, name, value))
            f.write("  }\n")
        f.write("}\n")


SHADED = (b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"), (b"org.jetbrains.kotlin.com.intellij.", b"com.intellij.")


def unshade_class(data):
    """Maps a class's constant-pool names from the embeddable compiler's com.intellij back to the plain one."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in SHADED:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unshade_plugin(src, dst):
    """The kotlin-android-extensions plugin jar is built for the embeddable compiler; the Maven plugin runs the plain one."""
    if os.path.isfile(dst) and os.path.getmtime(dst) >= os.path.getmtime(src):
        return
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
        for name in zin.namelist():
            data = zin.read(name)
            if name.endswith(".class"):
                data = unshade_class(data)
            elif name.startswith("META-INF/services/"):
                for old, new in SHADED:
                    data = data.replace(old, new)
            zout.writestr(name, data)


def kotlin_sources():
    """Copies the .kt files that are not on the pom's compiler exclude list to target/kotlin-src."""
    with open(os.path.join(ROOT, "pom.xml"), encoding="utf-8") as f:
        excluded = set(re.findall(r"<exclude>([^<]+\.kt)</exclude>", f.read()))
    out = os.path.join(TARGET, "kotlin-src")
    shutil.rmtree(out, ignore_errors=True)
    java = os.path.join(ROOT, "src", "main", "java")
    for dirpath, _, files in os.walk(java):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), java)
            if name.endswith(".kt") and rel not in excluded:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copyfile(os.path.join(java, rel), os.path.join(out, rel))


def main():
    framework = sys.argv[1]
    plugins = os.path.join(TARGET, "kotlin-plugins")
    for jar in os.listdir(plugins) if os.path.isdir(plugins) else []:
        if jar.startswith("kotlin-android-extensions-"):
            unshade_plugin(os.path.join(plugins, jar), os.path.join(TARGET, "android-extensions.jar"))
    aar_main = os.path.join(TARGET, "aar", "main")
    aar_test = os.path.join(TARGET, "aar", "test")
    xroot = os.path.join(TARGET, "aar-x")
    main_aars = sorted(os.listdir(aar_main)) if os.path.isdir(aar_main) else []
    test_aars = [a for a in sorted(os.listdir(aar_test)) if a not in main_aars] if os.path.isdir(aar_test) else []

    libs = []  # (x_dir, package)
    for aars, src, classes in ((main_aars, aar_main, "classes"), (test_aars, aar_test, "test-classes")):
        for aar in aars:
            x_dir = os.path.join(xroot, aar[:-4])
            fresh = not os.path.isdir(x_dir)
            unpack(os.path.join(src, aar), x_dir)
            stamp = os.path.join(TARGET, classes, ".aar-" + aar)
            if fresh or not os.path.exists(stamp):
                extract_classes(x_dir, os.path.join(TARGET, classes))
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, "w").close()
            if classes == "classes":
                libs.append((x_dir, manifest_package(x_dir)))

    res_dirs = [APP_RES]
    for x_dir, _ in libs:
        src = os.path.join(x_dir, "res")
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(TARGET, "aar-res", os.path.basename(x_dir))
            copy_library_res(src, dst)
            res_dirs.append(dst)

    gen = os.path.join(TARGET, "gen-res", "values")
    os.makedirs(gen, exist_ok=True)
    with open(os.path.join(gen, "gen_ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(declared_ids(res_dirs)):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")

    r_out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST]
    for res in res_dirs[:1] + [os.path.dirname(gen)] + res_dirs[1:]:
        cmd += ["-S", res]
    cmd += ["-I", framework, "--extra-packages", ":".join(APP_PACKAGES), "-J", r_out,
            "--output-text-symbols", TARGET, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    subprocess.run(cmd, check=True)

    kotlin_sources()
    app_symbols = read_symbols(os.path.join(TARGET, "R.txt"))
    own = set(APP_PACKAGES) | {"com.aliyun.iot.demo"}
    by_package = {}
    for x_dir, package in libs:
        r_txt = os.path.join(x_dir, "R.txt")
        if package and package not in own and os.path.isfile(r_txt):
            by_package.setdefault(package, set()).update(read_symbols(r_txt).keys())
    for package, names in by_package.items():
        write_library_r(package, names, app_symbols, r_out)


if __name__ == "__main__":
    main()
