#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied and puts the classes of every unpacked AAR (classes.jar, libs/*.jar) on the class path (target/classes);
#  2. copies the AARs' resources into forms that Debian's aapt reads;
#  3. runs aapt: R.java for the app, kingapputils and each AAR package, and the resource apk Robolectric loads.
set -euo pipefail
shopt -s nullglob
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/../.." && pwd)"
aars="$target/aar"; res="$target/aar-res"; gen="$target/generated-sources/r"
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$target/classes"
sig="$(cd "$target/aar-files" && ls -l)"
if [ "$(cat "$target/aar-classes.stamp" 2>/dev/null)" != "$sig" ]; then
  rm -rf "$aars"; mkdir -p "$aars"
  for aar in "$target"/aar-files/*.aar; do
    unzip -qo "$aar" -d "$aars/$(basename "$aar" .aar)"
  done
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' 'module-info.class' -d "$target/classes"
  done
  echo "$sig" > "$target/aar-classes.stamp"
fi

packages=()
resargs=(-S "$base/src/main/res")
# the stand-ins' own resources (stubs/libs), with the packages whose R they use
[ -d "$base/stubs/libs/res" ] && resargs+=(-S "$base/stubs/libs/res")
[ -f "$base/stubs/libs/packages.txt" ] && packages+=($(cat "$base/stubs/libs/packages.txt"))
rm -rf "$res"; mkdir -p "$res"
for dir in "$aars"/*/; do
  name="$(basename "$dir")"
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)"
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  for sub in "$dir"/res/*/; do
    q="$(basename "$sub")"
    # aapt here reads no resources qualified for API 30 and up
    if [[ "$q" =~ -v([0-9]+) ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
    mkdir -p "$res/$name/$q"; cp -r "$sub". "$res/$name/$q/"
  done
  [ -d "$res/$name" ] || continue
  find "$res/$name" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<id name="([^"]*)"\s*><\/id>/<item type="id" name="$1"\/>/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
    s/<attr name="android:lStar"[^>]*\/>//g;
    s/<item name="android:lStar">[^<]*<\/item>//g;' {} +
  find "$res/$name" -name '*.xml' ! -path '*/values*' -exec perl -pi -e '
    s/"\@id\//"\@+id\//g; s/\s+android:lStar="[^"]*"//g;' {} +
  resargs+=(-S "$res/$name")
done

extra="com.cydarex.kingapputils"
for p in "${packages[@]}"; do [ "$p" != "com.pelvodex.ele_manager" ] && extra="$extra:$p"; done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
# the app keeps its own com.pelvodex.ele_manager.Manifest (its custom permissions)
rm -f "$gen/com/pelvodex/ele_manager/Manifest.java"
# androidx.core reads ColorStateListItem_android_lStar, an attribute this aapt's framework lacks (and that
# the copy above drops): point the field at the styleable's own lStar, which nothing sets either
find "$gen" -name R.java -exec perl -pi -e \
  's/^(\s*)public static final int ColorStateListItem_lStar = (\d+);/$&\n$1public static final int ColorStateListItem_android_lStar = $2;/' {} +
