#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (called by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied the AAR artifacts to target/android/aar-main (compile+runtime scope)
# and target/android/aar-test (all scopes)).
# Usage: android-prepare.sh BASEDIR BUILD_DIR APP_PACKAGE     (env: MIN_SDK=21 TARGET_SDK=34 if the
#        manifest has no <uses-sdk>; AAPT, FRAMEWORK_RES to override the tools)
#  1. explodes every AAR; classes.jar + libs/*.jar are unpacked into target/classes (main AARs)
#     or target/test-classes (test-only AARs), so javac, kotlinc and Surefire all see them
#  2. rewrites the few aapt2-only forms in AAR/app resources that Debian's aapt (v1) rejects
#  3. aapt package: app res + every AAR res/ against framework-res.apk (API 29)
#       -> target/android/resources.ap_, target/generated-sources/r/<app pkg>/R.java, target/android/R.txt
#  4. one R.java per library package (only the symbols listed in the AAR's R.txt, ids from the app's R.txt)
#  5. target/test-classes/com/android/tools/test_config.properties (what AGP writes) for Robolectric
# Needs: apt-get install -y aapt android-framework-res   (plus unzip, perl, awk)
set -euo pipefail
shopt -s nullglob
base=$1; out=$2; pkg=$3
aapt=${AAPT:-aapt}
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
work=$out/android
gen=$out/generated-sources/r
command -v "$aapt" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$work/exploded" "$work/assets" "$work/app-res" "$work/id-res" "$gen"
mkdir -p "$work/exploded" "$work/assets" "$out/classes" "$out/test-classes/com/android/tools" "$gen"

explode() { # $1 = aar, $2 = class output dir; prints the exploded dir
  local d="$work/exploded/$(basename "$1" .aar)" j
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  echo "$d"
}

# ---- 1. AARs -------------------------------------------------------------------------------
res_dirs=(); libs=()          # libs: "package<TAB>exploded dir" for AARs with a non-empty R.txt
for aar in "$work"/aar-main/*.aar; do
  d=$(explode "$aar" "$out/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=("$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    libs+=("$p"$'\t'"$d")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$work/assets/"; fi
done
for aar in "$work"/aar-test/*.aar; do
  [ -f "$work/aar-main/$(basename "$aar")" ] || explode "$aar" "$out/test-classes" >/dev/null
done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$work/assets/"; fi
cp -r "$base/src/main/res" "$work/app-res"
all_res=("$work/app-res" "${res_dirs[@]}")     # first = highest priority

# ---- 2. make the resources palatable to aapt v1 --------------------------------------------
# AAR values were merged by AGP for aapt2. aapt v1 rejects
#   <id name="x"/>                                    -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/> in a styleable -> <attr name="android:x"/>
for r in "${res_dirs[@]}"; do
  find "$r" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;'
done
# Folders qualified for a newer API than framework-res.apk (API 29) may use framework attributes
# aapt v1 cannot resolve (core-splashscreen's values-v31 sets android:windowSplashScreen*): leave
# them out (AAR copies and the app's copy; src/ is untouched). Robolectric then uses the next
# lower folder, e.g. Theme.SplashScreen from values/ instead of values-v31/.
fw_api=${FRAMEWORK_API:-$("$aapt" dump badging "$fw" | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")}
for r in "${all_res[@]}"; do
  for q in "$r"/*-v[0-9]*; do
    v=${q##*-v}; v=${v%%-*}
    if [ -d "$q" ] && [ "$v" -gt "$fw_api" ]; then echo "android-prepare: leaving out ${q#$work/} (API $v > $fw_api)"; rm -rf "$q"; fi
  done
done
# aapt v1 has no "navigation" resource type: navigation*/ -> xml*/, @navigation/ -> @xml/,
# and R.navigation is put back into the generated R.java (same ids as R.xml) in step 3.
navnames=()
for r in "${all_res[@]}"; do
  for nd in "$r"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$r/xml${nd##*/navigation}"; mkdir -p "$xd"
    for f in "$nd"/*.xml; do navnames+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
    rmdir "$nd"
  done
done
if [ ${#navnames[@]} -gt 0 ]; then
  { grep -rlZ --include='*.xml' '@navigation/' "${all_res[@]}" || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
fi
# aapt v1 resolves @id/x only if x was already defined when the file is read (no forward
# references): pre-declare every @+id/ found anywhere in a generated, lowest-priority values file.
mkdir -p "$work/id-res/values"
{ echo '<resources>'
  { grep -rhoE --include='*.xml' '@\+id/[A-Za-z0-9_.]+' "${all_res[@]}" || true; } | cut -d/ -f2 | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$work/id-res/values/ids.xml"
all_res+=("$work/id-res")

# ---- 3. aapt -------------------------------------------------------------------------------
# No AGP manifest merger: the app manifest is the merged manifest (copy the <provider>, <service>,
# <activity>, <meta-data> and <uses-permission> entries a library needs from its AAR manifest by hand;
# the check after this step lists those that are not there).
# Like AGP's merged manifest it gets package= (AGP 7+ projects keep it in build.gradle's namespace),
# <uses-sdk> (from minSdk/targetSdk) and ${applicationId} expanded.
min_sdk=${MIN_SDK:-21}; target_sdk=${TARGET_SDK:-34}
perl -0pe '
  BEGIN { ($pkg, $min, $tgt) = splice(@ARGV, 0, 3) }
  s/\$\{applicationId\}/$pkg/g;
  s/<manifest\b(?![^>]*\bpackage=)/<manifest package="$pkg"/;
  s/(<manifest\b[^>]*>)/$1\n    <uses-sdk android:minSdkVersion="$min" android:targetSdkVersion="$tgt" \/>/ unless /<uses-sdk\b/;
' "$pkg" "$min_sdk" "$target_sdk" "$base/src/main/AndroidManifest.xml" > "$work/AndroidManifest.xml"
# What the merger would have checked or added: library minSdkVersion above the app's, and library
# components/permissions missing from the app manifest (-> target/android/manifest-check.txt).
app_min=$(sed -n 's/.*android:minSdkVersion="\([0-9]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)
: > "$work/manifest-check.txt"
for aar in "$work"/aar-main/*.aar; do
  m="$work/exploded/$(basename "$aar" .aar)/AndroidManifest.xml"; [ -f "$m" ] || continue
  lib=$(basename "$aar" .aar)
  lmin=$(tr '\n' ' ' < "$m" | sed -n 's/.*android:minSdkVersion="\([0-9]*\)".*/\1/p')
  if [ -n "$lmin" ] && [ -n "$app_min" ] && [ "$lmin" -gt "$app_min" ]; then
    echo "android-prepare: WARNING: $lib has minSdkVersion $lmin > the app's $app_min" >&2
  fi
  perl -0ne 'while (/<(provider|service|receiver|activity|meta-data|uses-permission)\b[^>]*?android:name="([^"]+)"/g) { print "$1 $2\n" }' "$m" |
    while read -r kind name; do
      grep -q "android:name=\"$name\"" "$work/AndroidManifest.xml" || echo "$lib: <$kind android:name=\"$name\">"
    done >> "$work/manifest-check.txt"
done
if [ -s "$work/manifest-check.txt" ]; then
  echo "android-prepare: $(wc -l < "$work/manifest-check.txt") library manifest entries are not in the app manifest: see $work/manifest-check.txt"
fi
s_args=(); for r in "${all_res[@]}"; do s_args+=(-S "$r"); done
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$work/AndroidManifest.xml" -I "$fw" "${s_args[@]}" -A "$work/assets" \
  --custom-package "$pkg" -J "$gen" --output-text-symbols "$work" \
  -F "$work/resources.ap_"

if [ ${#navnames[@]} -gt 0 ]; then
  names=$(printf '%s\n' "${navnames[@]}" | sort -u | paste -sd' ' -)
  # R.txt: add "int navigation <name> <id>" for every nav graph
  awk -v names="$names" 'BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
    { print } $2 == "xml" && ($3 in want) { print $1, "navigation", $3, $4 }' \
    "$work/R.txt" > "$work/R.txt.tmp" && mv "$work/R.txt.tmp" "$work/R.txt"
  # app R.java: add class navigation
  r="$gen/${pkg//.//}/R.java"
  awk -v names="$names" '
    BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
    /public static final class / { cls = $5 }
    cls == "xml" && match($0, /int [A-Za-z0-9_]+=/) {
      nm = substr($0, RSTART + 4, RLENGTH - 5); if (nm in want) nav = nav "        " $0 "\n" }
    { lines[NR] = $0 }
    END { for (i = 1; i < NR; i++) print lines[i]
          if (nav != "") printf "    public static final class navigation {\n%s    }\n", nav
          print lines[NR] }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
fi

# ---- 4. library R classes: the AAR's own R.txt symbols, with the final ids from the app R.txt --
declare -A rtxt=()
for entry in "${libs[@]}"; do
  p=${entry%%$'\t'*}; d=${entry#*$'\t'}
  [ "$p" = "$pkg" ] || rtxt[$p]+="$d/R.txt"$'\n'
done
for p in "${!rtxt[@]}"; do
  mkdir -p "$gen/${p//.//}"
  mapfile -t files < <(printf '%s' "${rtxt[$p]}")
  awk -v pkg="$p" '
    function javaname(s) { gsub(/\./, "_", s); return s }
    NR == FNR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; full[$2 " " $3] = v; next }
    { key = $2 " " $3; if (!(key in full) || seen[key]++) next
      body[$2] = body[$2] "        public static final " $1 " " javaname($3) " = " full[key] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n    private R() {}"
          for (c in body) printf "    public static final class %s {\n        private %s() {}\n%s    }\n", c, c, body[c]
          print "}" }' "$work/R.txt" "${files[@]}" > "$gen/${p//.//}/R.java"
done

# ---- 5. Robolectric's view of the "merged" Android build (binary resources mode) ------------
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$work/AndroidManifest.xml
android_merged_assets=$work/assets
android_resource_apk=$work/resources.ap_
android_custom_package=$pkg
PROPS
