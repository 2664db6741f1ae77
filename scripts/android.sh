#!/usr/bin/env bash
# Android build step for plain Maven (run by exec-maven-plugin in generate-sources): unpacks the AAR
# dependencies onto the class path, gathers their resources and makes R with Debian's aapt, and tells
# Robolectric where the manifest and the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
framework=/usr/share/android-framework-res/framework-res.apk
main_cp=$(tr ':' '\n' < $out/main.classpath)
test_cp=$(tr ':' '\n' < $out/test.classpath)

stamp="$(cat $out/main.classpath $out/test.classpath | md5sum)"
if [ -f $out/stamp ] && [ "$(cat $out/stamp)" = "$stamp" ] && [ -f target/classes/com/calvanor/kaixuan/R.class ] \
   && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer $out/stamp)" ]; then
  exit 0
fi
rm -rf $out/aar $out/res $out/gen
mkdir -p $out/aar $out/res $out/gen target/classes target/test-classes

# Classes: each AAR's classes.jar and libs/*.jar go into the class folder of its scope.
# SmartRefreshLayout is compiled against android.support: its types are renamed to androidx.
res_args=() packages=()
unpack() { # aar, class folder
  local name dir jar
  name=$(basename "$1" .aar); dir=$out/aar/$name
  mkdir -p "$dir" && unzip -q -o "$1" -x 'jni/*' -d "$dir" 2> /dev/null
  if [[ $1 == */io/github/scwang90/* ]]; then
    java -cp "$out/tools/*" scripts/Jetify.java "$dir/classes.jar" "$dir/classes-androidx.jar"
    mv "$dir/classes-androidx.jar" "$dir/classes.jar"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # aapt v1 rejects a few newer forms: <id/> items, formats on android: attrs, forward @id references.
    cp -r "$dir/res" "$out/res/$name"
    find "$out/res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$out/res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$out/res/$name")
  fi
}
for aar in $main_cp; do [[ $aar == *.aar ]] && unpack "$aar" target/classes; done
for aar in $test_cp; do
  [[ $aar == *.aar ]] && ! grep -qxF "$aar" <<< "$main_cp" && unpack "$aar" target/test-classes
done
rm -rf target/classes/META-INF target/classes/module-info.class target/test-classes/META-INF

# R for the app, for com.calvanor.openduo and for every library package, compiled ahead of kotlinc.
extra=$(printf '%s\n' "${packages[@]}" com.calvanor.openduo | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $framework \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" -J $out/gen -F $out/resources.ap_
find $out/gen -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' -e '/^\s*\/\//d' {} +
javac -nowarn -d target/classes $(find $out/gen -name R.java)

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.calvanor.kaixuan
PROPS
echo "$stamp" > $out/stamp
