#!/usr/bin/env bash
# Gathers the sources that are in the build (src/main/java less build-exclude.txt, plus the stand-ins in
# stubs/java) into target/src, unpacks the AAR dependencies (classes into target/classes, resources
# beside) and runs Debian's aapt over the app's and the AARs' resources to make R and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
out=target; rm -rf $out/src $out/aar-x; mkdir -p $out/src $out/aar-x $out/classes $out/generated-sources/r

# build-exclude.txt: one glob a line, relative to src/main/java ('#' starts a comment); a line ending
# in '/' takes the whole folder.
mapfile -t pats < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-exclude.txt | grep -v '^$' || true)
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
  for p in "${pats[@]}"; do
    if [[ $p == */ ]]; then [[ $f == $p* ]] && continue 2; else [[ $f == $p ]] && continue 2; fi
  done
  mkdir -p "$out/src/$(dirname "$f")"; cp "src/main/java/$f" "$out/src/$f"
done
[ -d stubs/java ] && cp -r stubs/java/. $out/src/

pkgs=(); res=()
for a in $out/aar/*.aar; do
  n=$(basename "$a" .aar); d=$out/aar-x/$n; mkdir -p "$d"
  unzip -q -o "$a" -d "$d"
  if [[ $n == refresh-* || $n == arouter-api-* ]]; then # built against the support library: rename to AndroidX (jetify.rules)
    java -cp "$out/jarjar/*" org.pantsbuild.jarjar.Main process jetify.rules "$d/classes.jar" "$d/classes-x.jar"
    mv "$d/classes-x.jar" "$d/classes.jar"
  fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $out/classes -x "META-INF/*" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out/classes -x "META-INF/*" 2>/dev/null || true; done
  if [ -d "$d/res" ] && [[ $n != support-* ]]; then
    # aapt v1 knows <item type="id"/>, not the <id/> that newer AARs write, and no forward @id/
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  [[ $n == support-* ]] && continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
# the app's own R packages, and the stand-ins' that carry resources
pkgs+=(lib.base.common lib.base.business lib.component.goods lib.component.user lib.component.cart lib.component.payment com.shuyu.gsyvideoplayer)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $([ -d src/main/assets ] && echo -A src/main/assets) $([ -d stubs/res ] && echo -S stubs/res) "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r -F $out/resources.ap_ \
  --extra-packages "$extra"
