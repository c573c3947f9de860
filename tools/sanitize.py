#!/usr/bin/env python3
"""Rewrite unpacked AAR res dirs in place so Debian's aapt v1 (framework-res API 29) accepts them.
usage: sanitize.py ROOT [comma-separated android: attrs unknown to framework-res, default lStar]"""
import os, re, sys
HERE = os.path.dirname(os.path.abspath(__file__))

def sanitize(root, unknown=('lStar',), public_list=os.path.join(HERE, 'framework29-public.txt')):
    pub = set(open(public_list).read().split())
    files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml') and '/res/' in d + '/']
    # aapt2-only <macro> definitions: collect, then substitute their bodies
    macros = {}
    for p in files:
        if '/values' in p:
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(p, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    changed = 0
    for p in files:
        s = open(p, encoding='utf-8').read(); o = s
        s = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', s)
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        # aapt2 shorthand <id name=".."/> -> <item type="id" .../>
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        # <dimen> holding a fraction: aapt v1 only takes that as <item type="dimen">
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        # format re-declared on android: attrs inside declare-styleable ("already defined" in aapt v1)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
        # forward @id references inside one layout (aapt2 accepts them, aapt v1 does not)
        if '/values' not in p:
            s = re.sub(r'="@id/', '="@+id/', s)
        # framework colors newer than API 29 (system_* palette) -> neutral grey literal
        s = re.sub(r'@android:color/([\w.]+)', lambda m: m.group(0) if 'color/' + m.group(1) in pub else '#ff808080', s)
        for a in unknown:   # framework attrs newer than API 29
            s = re.sub(r'<attr\s+name="android:%s"\s*/>' % a, '', s)
            s = re.sub(r'<item\s+name="android:%s"[^>]*>[^<]*</item>' % a, '', s)
            s = re.sub(r'\s+android:%s="[^"]*"' % a, '', s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s); changed += 1
    return changed, len(macros)

if __name__ == '__main__':
    unk = sys.argv[2].split(',') if len(sys.argv) > 2 else ['lStar']
    print('sanitized %d files, %d macros' % sanitize(sys.argv[1], [u for u in unk if u]), file=sys.stderr)
