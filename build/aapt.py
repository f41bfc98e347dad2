#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: puts the AARs' classes on the class path,
makes their res/ readable by Debian's aapt (v1), packages the app's resources with them into
target/resources.ap_ and writes the libraries' R classes to target/generated-sources/r."""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
WORK = os.path.join(TARGET, "aar", "x")
GEN = os.path.join(TARGET, "generated-sources", "r")
APP_PACKAGE = "co.uk.obderia.craftpricingcalculator"
# Packages whose R is one of the project's own files, not aapt's.
OWN_R = {APP_PACKAGE, "androidx.navigation.common"}
# The first -S wins, so each library comes before those it depends on.
ORDER = ("navigation-ui navigation-runtime navigation-common material viewpager2 recyclerview "
         "transition fragment drawerlayout appcompat appcompat-resources constraintlayout "
         "coordinatorlayout cardview activity emoji2-views-helper emoji2 core-ktx core lifecycle "
         "savedstate startup-runtime annotation-experimental").split()


def unpack(folder, classes):
    """Unzips each AAR of folder into WORK and its jars into classes; returns the unpacked dirs."""
    dirs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", folder, "*.aar"))):
        out = os.path.join(WORK, os.path.basename(aar)[:-4])
        zipfile.ZipFile(aar).extractall(out)
        for jar in glob.glob(os.path.join(out, "classes.jar")) + glob.glob(os.path.join(out, "libs", "*.jar")):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if n.endswith(".class")])
        dirs.append(out)
    return dirs


def rank(lib):
    name = re.sub(r"-[0-9][^-]*$", "", os.path.basename(lib))
    for i, key in enumerate(ORDER):
        if name == key or (key == "lifecycle" and name.startswith("lifecycle-")):
            return i
    return len(ORDER)


def rewrite(res, macros):
    """Rewrites an AAR's res/ (made for aapt2) in place into what aapt v1 reads."""
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for path in glob.glob(os.path.join(res, folder, "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
                text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
                text = re.sub(r"<attr (?:format=\"[^\"]*\" )?(name=\"android:[^\"]+\")(?: format=\"[^\"]*\")?",
                              r"<attr \1", text)
                text = re.sub(r"<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>",
                              r'<item type="dimen" name=\1>\2</item>', text)
                text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def main():
    shutil.rmtree(os.path.join(TARGET, "aar", "x"), ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libs = unpack("main", os.path.join(TARGET, "classes"))
    unpack("test", os.path.join(TARGET, "test-classes"))

    macros = {}
    for path in glob.glob(os.path.join(WORK, "*", "res", "values", "*.xml")):
        with open(path, encoding="utf-8") as f:
            macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", f.read()))
    packages = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            rewrite(os.path.join(lib, "res"), macros)
        with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r"package=\"([^\"]+)\"", f.read()).group(1)
        r_txt = os.path.join(lib, "R.txt")
        if package not in OWN_R and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(package)

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
               "-S", os.path.join(BASE, "src", "main", "res")]
    for lib in sorted(libs, key=rank):
        if os.path.isdir(os.path.join(lib, "res")):
            command += ["-S", os.path.join(lib, "res")]
    command += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", GEN,
                "--extra-packages", ":".join(packages), "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)

    # The first commit's R.java is the app's R; aapt's copy would clash with it.
    os.remove(os.path.join(GEN, *APP_PACKAGE.split("."), "R.java"))
    # core's code reads ColorStateListItem_android_lStar, whose attr aapt v1 can't hold.
    for path in glob.glob(os.path.join(GEN, "**", "R.java"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        text = re.sub(r"(\n\s*public static final int ColorStateListItem_)lStar(\s*=\s*\d+;)",
                      r"\g<0>\1android_lStar\2", text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


if __name__ == "__main__":
    main()
