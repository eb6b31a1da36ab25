#!/usr/bin/env bash
# Builds what Maven can't: the libraries' resources, compiled and linked with the manifest by aapt2,
# the R classes that the libraries' code reads, the AARs' classes, and the JNI library of the
# .NET runtime stand-in (stubs/). Maven runs it at generate-sources, after build-classpath.
set -eu
cd "$(dirname "$0")"
t=target
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1"; }
rm -rf $t/aar $t/res $t/generated-sources/r
mkdir -p $t/aar $t/res $t/generated-sources/r $t/classes/com/android/tools $t/native
deps=$(tr ':' '\n' < $t/classpath.txt)
overlays=()
for aar in $(grep '\.aar$' <<< "$deps"); do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    [ -d "$d/res" ] || continue
    # Debian's aapt2 knows no <macro>: each @macro/ reference takes the macro's value
    macros=$(grep -rl '<macro\|@macro/' "$d/res" || true)
    [ -z "$macros" ] || V="$d/res/values/values.xml" perl -0777 -i -pe '
        BEGIN { open my $f, "<", $ENV{V}; local $/; %m = <$f> =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
        s/<macro [^>]*>[^<]*<\/macro>//g; s/\@macro\/([\w.]+)/$m{$1}/g' $macros
    aapt2 compile --dir "$d/res" -o "$t/res/$(basename "$d").zip"
    overlays+=(-R "$t/res/$(basename "$d").zip")
done
# The committed androidx.recyclerview.R keeps its numbers: the link pins them
app=$(package_of src/main/AndroidManifest.xml)
awk -v p="$app" '/final class/ { type = $5 } /static final int [a-z]/ && type != "styleable" {
    printf "%s:%s/%s = 0x%x\n", p, type, $5, $7 }' src/main/java/androidx/recyclerview/R.java > $t/stable-ids.txt
aapt2 link -o $t/app.apk -I "$(grep android-all <<< "$deps")" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${overlays[@]}" --stable-ids $t/stable-ids.txt --output-text-symbols $t/R.txt
echo "android_resource_apk=$PWD/$t/app.apk" > $t/classes/com/android/tools/test_config.properties
# Each library's R class: its own symbols (R.txt) with the linked numbers
for d in $t/aar/*; do
    pkg=$(package_of "$d/AndroidManifest.xml")
    [ -s "$d/R.txt" ] && [ "$pkg" != androidx.recyclerview ] || continue
    mkdir -p "$t/generated-sources/r/${pkg//.//}"
    awk -v pkg="$pkg" 'NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
        FNR == 1 { print "package " pkg ";\npublic final class R {" }
        !(($2 " " $3) in v) { next }
        $2 != type { if (type) print "}"; type = $2; print "public static final class " type " {" }
        { print "public static " $1 " " $3 " = " v[$2 " " $3] ";" }
        END { print "}\n}" }' $t/R.txt "$d/R.txt" > "$t/generated-sources/r/${pkg//.//}/R.java"
done
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" stubs/mono/android/runtime.c -o $t/native/libmonoruntime.so
